// Stand-in for Minecraft 1.20.1's OwnableEntity.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

public interface OwnableEntity {
    @Nullable UUID m_21805_();

    @Nullable LivingEntity m_269323_();
}
