// Stand-in for Minecraft 1.20.1's ServerLevel: its entities and players, a map of blocks (air
// where unset), one biome (minecraft:plains), and a tick that ticks every entity.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final List<Entity> entities = new ArrayList<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Biome biome = new Biome();
    private final ResourceLocation biomeId;

    public ServerLevel(ResourceLocation biomeId) {
        super(false);
        this.biomeId = biomeId;
    }

    public ServerLevel m_6018_() { return this; }

    public void tick() {
        NetworkEvent.runMainThreadWork();
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.m_213877_()) e.m_8119_();
        }
    }

    /**
     * Always accepts the entity and returns true, even one already added. The game refuses an
     * entity whose UUID is already present and returns false.
     */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        if (entity instanceof ServerPlayer p) players.add(p);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
        players.remove(entity);
    }

    @Nullable
    public Entity m_8791_(UUID id) {
        return entities.stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public List<ServerPlayer> m_6907_() { return players; }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * The flags are ignored, so no neighbour updates or client sync happen as in the game, and
     * true comes back even when the state is unchanged; the game returns false there.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos.m_7949_(), state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public Holder<Biome> m_204166_(BlockPos pos) { return Holder.m_205709_(biome); }

    @SuppressWarnings("unchecked")
    public RegistryAccess m_9598_() {
        return new RegistryAccess() {
            public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
                if (!key.equals(Registries.f_256952_)) throw new IllegalStateException("Missing registry: " + key);
                return value -> value == biome ? biomeId : null;
            }
        };
    }

    /** getCurrentDifficultyAt */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
}
