// Stand-in for Minecraft 1.20.1's Level.
package net.minecraft.world.level;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelReader {
    public final boolean f_46443_;

    protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

    public abstract RegistryAccess m_9598_();

    public abstract boolean m_7967_(Entity entity);

    public abstract <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

    public abstract List<? extends Player> m_6907_();

    @Nullable
    public Player m_46003_(UUID id) {
        return m_6907_().stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null);
    }
}
