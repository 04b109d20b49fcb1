package mod.cyan.digimobs.network;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mod.cyan.digimobs.entities.FieldGuideDatabase;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Server to client: the field-guide entries (id to JSON), replacing the client's. */
public class PacketSyncJsonData {
    final Map<String, JsonObject> entries;

    public PacketSyncJsonData(Map<String, JsonObject> entries) {
        this.entries = new HashMap<>(entries);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_236831_(entries, FriendlyByteBuf::m_130070_, (b, json) -> b.m_130070_(json.toString()));
    }

    public static PacketSyncJsonData decode(FriendlyByteBuf buf) {
        return new PacketSyncJsonData(buf.m_236847_(FriendlyByteBuf::m_130277_,
                b -> JsonParser.parseString(b.m_130277_()).getAsJsonObject()));
    }

    // Registered with registerMessage: runs on the network thread, so it queues its work and marks itself handled.
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Map<String, JsonObject> all = FieldGuideDatabase.getAll();
            all.clear();
            all.putAll(entries);
        });
        ctx.get().setPacketHandled(true);
    }
}
