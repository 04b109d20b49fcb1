package mod.cyan.digimobs.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Client to server: the DigiFarm area the player displays, kept as "DisplayArea" in its "DigiFarm" data. */
public class PacketDigiFarmSetDisplayArea {
    final int area;

    public PacketDigiFarmSetDisplayArea(int area) {
        this.area = area;
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130130_(area);
    }

    public static PacketDigiFarmSetDisplayArea decode(FriendlyByteBuf buf) {
        return new PacketDigiFarmSetDisplayArea(buf.m_130242_());
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        PacketDigiFarmOpenArea.recordArea(ctx.get(), "DisplayArea", area);
    }
}
