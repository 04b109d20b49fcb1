// Stand-in for Minecraft 1.20.1's SitWhenOrderedToGoal: a tame mob ordered to sit, out of water and
// on the ground, stops and takes the sitting pose until the order is cleared.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
    private final TamableAnimal mob;

    public SitWhenOrderedToGoal(TamableAnimal mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8045_() { return mob.m_21827_(); }

    @Override
    public boolean m_8036_() {
        return mob.m_21824_() && !mob.m_20069_() && mob.m_20096_() && mob.m_21827_();
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26573_();
        mob.m_21837_(true);
    }

    @Override
    public void m_8041_() {
        mob.m_21837_(false);
    }
}
