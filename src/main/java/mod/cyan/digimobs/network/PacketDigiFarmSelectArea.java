package mod.cyan.digimobs.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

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
        CompoundTag data = ctx.get().getSender().getPersistentData();
        CompoundTag farm = data.m_128469_("DigiFarm");
        farm.m_128405_("SelectedArea", area);
        data.m_128365_("DigiFarm", farm);
    }
}
