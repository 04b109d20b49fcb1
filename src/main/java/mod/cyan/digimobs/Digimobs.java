/*
 * Starts the mod and wires it to the loader: the constructor attaches the deferred block, item and
 * entity registers to the mod event bus and subscribes listeners the loader calls later for
 * attributes, common setup, networking, data generation and client rendering. Common setup loads
 * the field guide, and each login of a server player sends the loaded entries to that player's
 * client. The digimon renderer can only build its model once the layer listener has registered the
 * model layer.
 */
package mod.cyan.digimobs;

import mod.cyan.digimobs.client.DigimonRenderer;
import mod.cyan.digimobs.client.models.old.ModelBomberNanimon;
import mod.cyan.digimobs.datagen.ModBlockTagGenerator;
import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.entities.FieldGuideDatabase;
import mod.cyan.digimobs.init.ModBlocks;
import mod.cyan.digimobs.init.ModEntities;
import mod.cyan.digimobs.init.ModItems;
import mod.cyan.digimobs.network.NewDigimonNetwork;
import mod.cyan.digimobs.network.PacketSyncJsonData;

import net.minecraft.data.DataGenerator;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: registers its blocks, items and entity type, and listens for the loader's
 * setup, data and client events and for players logging in.
 */
@Mod(Digimobs.MODID)
public class Digimobs {
    public static final String MODID = "digimobs";

    /**
     * The registers are attached during construction so their entries exist before the loader
     * fires the registration and attribute events these listeners handle.
     */
    public Digimobs() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        modEventBus.addListener(this::registerAttributes);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(NewDigimonNetwork::init);
        modEventBus.addListener(this::gatherData);
        modEventBus.addListener(this::registerLayers);
        modEventBus.addListener(this::registerRenderers);
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerLoggedIn);
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // The defaults come from DigimonEntity.createAttributes, so they are changed there rather
        // than here.
        event.put(ModEntities.DIGIMON.get(), DigimonEntity.createAttributes().m_22265_());
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the load to the main thread after parallel setup; a missing or
        // unreadable entry makes load throw, which fails setup.
        event.enqueueWork(FieldGuideDatabase::load);
    }

    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The tag provider only runs when server data is being generated, as includeServer
        // decides.
        generator.addProvider(event.includeServer(), new ModBlockTagGenerator(generator.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
    }

    private void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // DigimonRenderer bakes this layer in its constructor, so it has to be registered here
        // before renderers are made.
        event.registerLayerDefinition(ModelBomberNanimon.LAYER, ModelBomberNanimon::createBodyLayer);
    }

    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.DIGIMON.get(), DigimonRenderer::new);
    }

    private void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server players are sent data; the packet carries the entries
        // FieldGuideDatabase.load put in the map, which is still empty if common setup has not
        // run.
        if (event.getEntity() instanceof ServerPlayer player) {
            NewDigimonNetwork.sendToPlayer(player, new PacketSyncJsonData(FieldGuideDatabase.getAll()));
        }
    }
}
