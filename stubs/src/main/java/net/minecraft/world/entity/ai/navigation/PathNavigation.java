// Stand-in for Minecraft 1.20.1's PathNavigation: walks straight toward its target at the given
// speed (times the mob's MOVEMENT_SPEED) and is done when there or stopped.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob f_26494_;
    private Entity targetEntity;
    private Vec3 targetPos;
    private double speed;

    public PathNavigation(Mob mob, Level level) { this.f_26494_ = mob; }

    public boolean m_5624_(Entity entity, double speed) {
        targetEntity = entity;
        targetPos = null;
        this.speed = speed;
        // Always true here; Minecraft's navigation answers false when no path can be found.
        return true;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        targetEntity = null;
        targetPos = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean m_26571_() { return targetEntity == null && targetPos == null; }

    public void m_26573_() {
        targetEntity = null;
        targetPos = null;
    }

    public void m_7638_() {
        if (m_26571_()) return;
        Vec3 to = (targetEntity != null ? targetEntity.m_20182_() : targetPos).m_82546_(f_26494_.m_20182_());
        double distance = Math.sqrt(to.f_82479_ * to.f_82479_ + to.f_82481_ * to.f_82481_);
        if (distance < (targetEntity != null ? 1.0D : 0.5D) || targetEntity != null && !targetEntity.m_6084_()) {
            m_26573_();
            return;
        }
        // The speed is written into the motion directly; Minecraft's navigation passes it to the
        // mob's move control instead.
        double step = Math.min(distance, speed * f_26494_.m_21133_(Attributes.f_22279_));
        Vec3 v = f_26494_.m_20184_();
        f_26494_.m_20334_(to.f_82479_ / distance * step, v.f_82480_, to.f_82481_ / distance * step);
        f_26494_.m_146922_((float) (Math.atan2(to.f_82481_, to.f_82479_) * 180.0D / Math.PI) - 90.0F);
    }
}
