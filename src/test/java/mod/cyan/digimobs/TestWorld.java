package mod.cyan.digimobs;

import javax.annotation.Nullable;

import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.init.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.fml.ModHost;

/** Test helper: the mod started through the host, and digimon spawned as the game spawns them. */
public class TestWorld {
    public final ServerLevel level;

    public TestWorld() {
        ModHost.start();
        level = ModHost.level();
    }

    public ServerPlayer player(String name) {
        return ModHost.login(level, name);
    }

    /** Spawns a digimon of the species at x, 0, z, tamed to the owner when one is given. */
    public DigimonEntity spawn(String species, double x, double z, @Nullable ServerPlayer owner) {
        DigimonEntity digi = ModEntities.DIGIMON.get().m_20615_(level);
        digi.m_7678_(x, 0, z, 0, 0);
        digi.setup.setDigimon(species);
        digi.m_6518_(level, level.m_6436_(digi.m_20183_()), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(digi);
        if (owner != null) {
            digi.m_21828_(owner);
        }
        return digi;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
