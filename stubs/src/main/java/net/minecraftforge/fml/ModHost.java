// Stand-in for the part of Forge and the game that loads a mod and hosts it: finds the @Mod class
// on the classpath, constructs it as Forge does, posts the registration, attribute, common setup
// and client registration events on its mod bus, and gives levels that players log in to. The
// example and the tests start the mod through it.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModHost {
    private static Object mod;
    private static IEventBus modBus;

    /** Loads the mod once; later calls give the same instance. */
    public static synchronized Object start() {
        if (mod != null) return mod;
        try {
            Class<?> modClass = findModClass();
            modBus = FMLJavaModLoadingContext.begin().getModEventBus();
            mod = modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct the mod", e);
        }
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modBus.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        setup.runEnqueuedWork();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        return mod;
    }

    private static Class<?> findModClass() throws ReflectiveOperationException {
        try {
            for (URL root : Collections.list(ModHost.class.getClassLoader().getResources(""))) {
                if (!root.getProtocol().equals("file")) continue;
                Path dir = Path.of(root.toURI());
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = dir.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                        Class<?> c = Class.forName(name, false, ModHost.class.getClassLoader());
                        if (c.isAnnotationPresent(Mod.class)) return c;
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        throw new ClassNotFoundException("No @Mod class on the classpath");
    }

    /** A new level in the plains: a stone floor from -32 to 32 on x and z, its top at y = 0. */
    public static ServerLevel level() {
        ServerLevel level = new ServerLevel(new ResourceLocation("minecraft", "plains"));
        for (int x = -32; x <= 32; x++)
            for (int z = -32; z <= 32; z++)
                level.m_46597_(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_());
        return level;
    }

    /** A player connects with the mod's own protocol versions and logs in at 0, 0, 0. */
    @Nullable
    public static ServerPlayer login(ServerLevel level, String name) { return login(level, name, null); }

    /** A player connects with the given protocol version; null when the connection is refused. */
    @Nullable
    public static ServerPlayer login(ServerLevel level, String name, @Nullable String clientVersion) {
        ServerPlayer player = new ServerPlayer(level, name);
        if (!NetworkRegistry.onPlayerConnect(player, clientVersion)) return null;
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Forge's runData: posts GatherDataEvent for the folder and runs the generator. */
    public static void runData(Path folder) {
        start();
        GatherDataEvent event = new GatherDataEvent(folder);
        modBus.post(event);
        event.getGenerator().run();
    }

}
