package mod.cyan.digimobs.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Client to server: the DigiFarm area the player selects, kept as "SelectedArea" in its "DigiFarm" data. */
public class PacketDigiFarmSelectArea {
    final int area;

    public PacketDigiFarmSelectArea(int area) {
        this.area = area;
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130130_(area);
    }

    public static PacketDigiFarmSelectArea decode(FriendlyByteBuf buf) {
        return new PacketDigiFarmSelectArea(buf.m_130242_());
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        PacketDigiFarmOpenArea.recordArea(ctx.get(), "SelectedArea", area);
    }
}
