/*
 * Checks the mod's network channel end to end against the host, which is started once for the
 * whole class. Logins, sendToAll and sendToServer are driven directly.
 * NetworkEvent.runMainThreadWork runs the work that handlers queue for the main thread and returns
 * how many tasks ran. Tests share one level and its logged-in players, so each test drains the
 * queue before counting. The last test writes every packet type into one buffer and reads them
 * back in the same order.
 */
package mod.cyan.digimobs.network;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import mod.cyan.digimobs.entities.FieldGuideDatabase;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModHost;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class NewDigimonNetworkTest {
    private static ServerLevel level;

    @BeforeAll
    static void start() {
        ModHost.start();
        level = ModHost.level();
        // Drains work queued during start-up so that no later count includes it.
        NetworkEvent.runMainThreadWork();
    }

    @Test
    void aPlayerWhoLogsInReceivesTheFieldGuide() {
        // Takes a copy, since getAll returns the live map that the next lines clear.
        Map<String, JsonObject> guide = new HashMap<>(FieldGuideDatabase.getAll());
        assertFalse(guide.isEmpty());
        assertNotNull(ModHost.login(level, "Tai"));
        FieldGuideDatabase.getAll().clear();
        // The tick must deliver the field guide again to refill the cleared map.
        level.tick();
        assertEquals(guide, FieldGuideDatabase.getAll());
    }

    @Test
    void sendToAllReachesEveryLoggedInPlayer() {
        ServerPlayer matt = ModHost.login(level, "Matt");
        ServerPlayer sora = ModHost.login(level, "Sora");
        // Drains the login deliveries first, so the count after the next send sees only that
        // packet.
        NetworkEvent.runMainThreadWork();
        List<ServerPlayer> online = NetworkRegistry.getConnectedPlayers();
        assertTrue(online.containsAll(List.of(matt, sora)));

        NewDigimonNetwork.sendToAll(new PacketSyncJsonData(FieldGuideDatabase.getAll()));
        // Each connected player gets one queued task, so the count equals the online list,
        // including players logged in by other tests.
        assertEquals(online.size(), NetworkEvent.runMainThreadWork(), "one field-guide delivery per player");

        NewDigimonNetwork.sendToAll(new PacketSyncNpcPrices(Map.of("digimobs:digimeat", 40, "minecraft:apple", 3)));
        // This is checked without draining the queue, so the price update must already be in
        // place.
        assertEquals(Map.of("digimobs:digimeat", 40, "minecraft:apple", 3), PacketSyncNpcPrices.CLIENT_PRICES);
    }

    @Test
    void eachDigiFarmPacketSetsItsKeyForTheSender() {
        ServerPlayer izzy = ModHost.login(level, "Izzy");
        NewDigimonNetwork.CHANNEL.sendToServer(new PacketDigiFarmOpenArea(1));
        NewDigimonNetwork.CHANNEL.sendToServer(new PacketDigiFarmSetActiveArea(2));
        NewDigimonNetwork.CHANNEL.sendToServer(new PacketDigiFarmSetDisplayArea(3));
        NewDigimonNetwork.CHANNEL.sendToServer(new PacketDigiFarmSelectArea(4));
        // The four packets each write a different key into the same compound, so none overwrites
        // another.
        CompoundTag farm = izzy.getPersistentData().m_128469_("DigiFarm");
        assertEquals(1, farm.m_128451_("OpenArea"));
        assertEquals(2, farm.m_128451_("ActiveArea"));
        assertEquals(3, farm.m_128451_("DisplayArea"));
        assertEquals(4, farm.m_128451_("SelectedArea"));
    }

    @Test
    void packetIdsFollowInitOrder() {
        // Ids are handed out from 0 in registration order, so reordering the registrations changes
        // this map.
        assertEquals(Map.of(0, PacketSyncJsonData.class, 1, PacketDigiFarmOpenArea.class,
                2, PacketDigiFarmSetActiveArea.class, 3, PacketDigiFarmSetDisplayArea.class,
                4, PacketDigiFarmSelectArea.class, 5, PacketSyncNpcPrices.class),
                NewDigimonNetwork.CHANNEL.getMessageTypes());
    }

    @Test
    void onlyProtocolVersion252bMayConnect() {
        // Only the exact string 2.5.2b connects; a refused login returns null.
        assertNull(ModHost.login(level, "Joe", "1.0"));
        assertNull(ModHost.login(level, "Joe", "2.5.2"));
        assertNotNull(ModHost.login(level, "Joe", "2.5.2b"));
    }

    @Test
    void everyPacketReadsBackWhatItWrote() {
        // The text holds escaped quotes, non-ASCII letters and a newline, and stats holds a nested
        // array with a fraction. Together they check that the JSON text survives the UTF string
        // round trip.
        JsonObject agumon = JsonParser.parseString(
                "{\"name\":\"Agumon\",\"text\":\"ア\\\"グ\\\"モン\\n\",\"stats\":{\"hp\":[1,2.5]}}").getAsJsonObject();
        Map<String, JsonObject> entries = Map.of("agumon", agumon, "gabumon", new JsonObject());
        // Zero, negative and maximum values test the integer encoding at its edges.
        Map<String, Integer> prices = Map.of("digimobs:digimeat", 300, "a", 0, "b", -1, "c", Integer.MAX_VALUE);
        // Back to back in one buffer, so reading too much or too little shows in the next packet.
        FriendlyByteBuf buf = new FriendlyByteBuf();
        new PacketSyncJsonData(entries).encode(buf);
        new PacketSyncNpcPrices(prices).encode(buf);
        // As VarInts, -5 and MIN_VALUE take five bytes each, and 128 is the smallest value that
        // needs two.
        new PacketDigiFarmOpenArea(-5).encode(buf);
        new PacketDigiFarmSetActiveArea(128).encode(buf);
        new PacketDigiFarmSetDisplayArea(0).encode(buf);
        new PacketDigiFarmSelectArea(Integer.MIN_VALUE).encode(buf);
        // An empty map writes only its zero count.
        new PacketSyncJsonData(Map.of()).encode(buf);

        assertEquals(entries, PacketSyncJsonData.decode(buf).entries);
        assertEquals(prices, PacketSyncNpcPrices.decode(buf).prices);
        assertEquals(-5, PacketDigiFarmOpenArea.decode(buf).area);
        assertEquals(128, PacketDigiFarmSetActiveArea.decode(buf).area);
        assertEquals(0, PacketDigiFarmSetDisplayArea.decode(buf).area);
        assertEquals(Integer.MIN_VALUE, PacketDigiFarmSelectArea.decode(buf).area);
        assertEquals(Map.of(), PacketSyncJsonData.decode(buf).entries);
        // With nothing left over, every decode read exactly what its encode wrote.
        assertEquals(0, buf.readableBytes());
    }
}
