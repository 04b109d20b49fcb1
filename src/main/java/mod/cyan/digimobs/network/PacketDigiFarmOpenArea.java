package mod.cyan.digimobs.network;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Client to server: the DigiFarm area the player opens, kept as "OpenArea" in its "DigiFarm" data. */
public class PacketDigiFarmOpenArea {
    final int area;

    public PacketDigiFarmOpenArea(int area) {
        this.area = area;
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130130_(area);
    }

    public static PacketDigiFarmOpenArea decode(FriendlyByteBuf buf) {
        return new PacketDigiFarmOpenArea(buf.m_130242_());
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        recordArea(ctx.get(), "OpenArea", area);
    }

    /** Keeps an area number under its key in the sending player's "DigiFarm" data. */
    static void recordArea(NetworkEvent.Context ctx, String key, int area) {
        CompoundTag data = ctx.getSender().getPersistentData();
        CompoundTag farm = data.m_128469_("DigiFarm");
        farm.m_128405_(key, area);
        data.m_128365_("DigiFarm", farm);
    }
}
