/*
 * Sets up one Forge network channel for the mod's messages and registers each message type with
 * its encoder, decoder and handler during common setup. It also offers helpers to send a message
 * to one player or to every connected player. Message ids come from a counter that rises with each
 * registration, so the order of registrations fixes each type's numeric id, and both sides must
 * register in the same order.
 */
package mod.cyan.digimobs.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class NewDigimonNetwork {

    private static final String PROTOCOL_VERSION = "2.5.2b";
    /**
     * Client and server both accept only this exact version string, so a peer whose string differs
     * is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("digimobs", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    public static void sendToPlayer(ServerPlayer player, Object msg) {
        // The PLAYER target sends to the given player's connection only.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), msg);
    }

    public static void sendToAll(Object msg) {
        // The ALL target sends to every player connected to the server.
        CHANNEL.send(PacketDistributor.ALL.noArg(), msg);
    }

    private static int packetId = 0;

    /**
     * Post-increment hands out 0 for the first registration, then 1, and so on, so
     * PacketSyncJsonData gets 0 and PacketSyncNpcPrices gets 5.
     */
    private static int id() {
        return packetId++;
    }

    public static void init(FMLCommonSetupEvent event) {
        // The work is queued so that registration runs on the main thread after parallel mod
        // setup.
        event.enqueueWork(() -> {
            // Sync JSON
            CHANNEL.registerMessage(id(), PacketSyncJsonData.class,
                    PacketSyncJsonData::encode,
                    PacketSyncJsonData::decode,
                    PacketSyncJsonData::handle);

            // Digi Farm
            CHANNEL.messageBuilder(PacketDigiFarmOpenArea.class, id())
                    .encoder(PacketDigiFarmOpenArea::encode)
                    .decoder(PacketDigiFarmOpenArea::decode)
                    .consumerMainThread(PacketDigiFarmOpenArea::handle)
                    .add();

            // consumerMainThread runs the handler on the main thread rather than the network
            // thread.
            CHANNEL.messageBuilder(PacketDigiFarmSetActiveArea.class, id())
                    .encoder(PacketDigiFarmSetActiveArea::encode)
                    .decoder(PacketDigiFarmSetActiveArea::decode)
                    .consumerMainThread(PacketDigiFarmSetActiveArea::handle)
                    .add();

            CHANNEL.messageBuilder(PacketDigiFarmSetDisplayArea.class, id())
                    .encoder(PacketDigiFarmSetDisplayArea::encode)
                    .decoder(PacketDigiFarmSetDisplayArea::decode)
                    .consumerMainThread(PacketDigiFarmSetDisplayArea::handle)
                    .add();

            CHANNEL.messageBuilder(PacketDigiFarmSelectArea.class, id())
                    .encoder(PacketDigiFarmSelectArea::encode)
                    .decoder(PacketDigiFarmSelectArea::decode)
                    .consumerMainThread(PacketDigiFarmSelectArea::handle)
                    .add();

            // NPC Prices
            CHANNEL.messageBuilder(PacketSyncNpcPrices.class, id())
                    .encoder(PacketSyncNpcPrices::encode)
                    .decoder(PacketSyncNpcPrices::decode)
                    .consumerMainThread(PacketSyncNpcPrices::handle)
                    .add();
        });
    }
}
