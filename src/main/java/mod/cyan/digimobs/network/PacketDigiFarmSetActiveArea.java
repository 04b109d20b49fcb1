package mod.cyan.digimobs.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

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
        CompoundTag data = ctx.get().getSender().getPersistentData();
        CompoundTag farm = data.m_128469_("DigiFarm");
        farm.m_128405_("ActiveArea", area);
        data.m_128365_("DigiFarm", farm);
    }
}
