package mod.cyan.digimobs.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Client to server: the DigiFarm area the player makes active, kept as "ActiveArea" in its "DigiFarm" data. */
public class PacketDigiFarmSetActiveArea {
    final int area;

    public PacketDigiFarmSetActiveArea(int area) {
        this.area = area;
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130130_(area);
    }

    public static PacketDigiFarmSetActiveArea decode(FriendlyByteBuf buf) {
        return new PacketDigiFarmSetActiveArea(buf.m_130242_());
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        PacketDigiFarmOpenArea.recordArea(ctx.get(), "ActiveArea", area);
    }
}
