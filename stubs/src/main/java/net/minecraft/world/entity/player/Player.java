// Stand-in for Minecraft 1.20.1's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    /**
     * Takes no position or profile, unlike Minecraft's player.
     */
    protected Player(Level level) { super(EntityType.f_20532_, level); }

    public abstract boolean m_7500_();

    /** sendSystemMessage */
    public abstract void m_213846_(Component message);
}
