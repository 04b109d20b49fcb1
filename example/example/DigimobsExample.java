// The example: plays the host's part (the game and Forge, through the stand-in in stubs/). It
// starts the mod, makes a level with ground, logs a player in, spawns the digimon named on the
// command line (agumon and aquilamon by default) as the game does, tames them to the player,
// ticks the world, draws each digimon once with its renderer and prints what happened.
// With "data <folder>" it runs data generation into the folder instead.
package example;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.init.ModEntities;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.fml.ModHost;

public class DigimobsExample {
    public static void main(String[] args) {
        if (args.length == 2 && args[0].equals("data")) {
            ModHost.runData(Path.of(args[1]));
            System.out.println("Block tags generated under " + Path.of(args[1]).toAbsolutePath());
            return;
        }
        ModHost.start();
        ServerLevel level = ModHost.level();
        ServerPlayer player = ModHost.login(level, "Tamer");
        List<DigimonEntity> digimon = new ArrayList<>();
        for (String species : args.length > 0 ? List.of(args) : List.of("agumon", "aquilamon")) {
            DigimonEntity digi = ModEntities.DIGIMON.get().m_20615_(level);
            digi.m_7678_(8 + 3 * digimon.size(), 0, 4, 0, 0);
            digi.setup.setDigimon(species);
            digi.m_6518_(level, level.m_6436_(digi.m_20183_()), MobSpawnType.SPAWN_EGG, null, null);
            level.m_7967_(digi);
            digi.m_21828_(player);
            digimon.add(digi);
            System.out.printf("Spawned %s: %s, model %s, hitbox %.1f x %.1f, level %d, %s, passive %s, likes %s, moves %s%n",
                    species, digi.setup.getTrueName(), digi.setup.getModelType(), digi.m_20205_(), digi.m_20206_(),
                    digi.stats.getLevel(), digi.setup.getPersonality(), digi.setup.getPassive(),
                    digi.setup.getFavoriteFoodString(), digi.setup.getSignature());
        }
        int[] airborne = new int[digimon.size()];
        for (int tick = 1; tick <= 200; tick++) {
            level.tick();
            for (int i = 0; i < digimon.size(); i++) {
                airborne[i] += digimon.get(i).m_20096_() ? 0 : 1;
            }
            if (tick % 50 == 0) {
                for (DigimonEntity digi : digimon) {
                    System.out.printf("tick %d: %s at %.1f %.1f %.1f, %.1f blocks from %s, %s%n", tick,
                            digi.getInternalDigimonName(), digi.m_20185_(), digi.m_20186_(), digi.m_20189_(),
                            Math.sqrt(digi.m_20280_(player)), player.m_6302_(), digi.m_20096_() ? "on the ground" : "in the air");
                }
            }
        }
        for (int i = 0; i < digimon.size(); i++) {
            DigimonEntity digi = digimon.get(i);
            int[] vertices = {0};
            EntityRenderers.rendererFor(ModEntities.DIGIMON.get()).m_7392_(digi, 0, 0, new PoseStack(), type ->
                    (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> vertices[0]++, 15728880);
            System.out.printf("%s was in the air %d of 200 ticks; drawn with %d vertices%n", digi.getInternalDigimonName(), airborne[i], vertices[0]);
        }
    }
}
