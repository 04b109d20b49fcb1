/*
 * Carries the whole map of item id to NPC price from server to client. encode writes each entry as
 * a string key and an int value, decode rebuilds the map, and handle replaces CLIENT_PRICES with
 * it, so a price missing from the packet vanishes on the client.
 */
package mod.cyan.digimobs.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Server to client: the NPC price of each item id. */
public class PacketSyncNpcPrices {
    /** The prices the client knows, item id to price. */
    public static final Map<String, Integer> CLIENT_PRICES = new HashMap<>();

    final Map<String, Integer> prices;

    public PacketSyncNpcPrices(Map<String, Integer> prices) {
        // Copies the map, so later changes to the caller's map don't alter what is sent.
        this.prices = new HashMap<>(prices);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_236831_(prices, FriendlyByteBuf::m_130070_, FriendlyByteBuf::m_130130_);
    }

    public static PacketSyncNpcPrices decode(FriendlyByteBuf buf) {
        return new PacketSyncNpcPrices(buf.m_236847_(FriendlyByteBuf::m_130277_, FriendlyByteBuf::m_130242_));
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // Clearing first makes each packet the full price list, not a patch on the old one.
        CLIENT_PRICES.clear();
        CLIENT_PRICES.putAll(prices);
    }
}
