// Stand-in for Minecraft 1.20.1's Sensing: the stand-in level has no sight blockers, so every
// living entity can be seen.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    public Sensing(Mob mob) {
    }

    public boolean m_148306_(Entity entity) { return entity.m_6084_(); }
}
