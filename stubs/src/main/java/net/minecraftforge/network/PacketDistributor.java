// Stand-in for Forge 47's PacketDistributor: picks the players a server-to-client packet goes to.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player.get()));
    /**
     * Here ALL reaches every player NetworkRegistry accepted, in connection order; Forge instead
     * sends to the server's player list.
     */
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(none -> NetworkRegistry.getConnectedPlayers());

    private final Function<Supplier<T>, List<ServerPlayer>> targets;

    private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> targets) {
        this.targets = targets;
    }

    public PacketTarget with(Supplier<T> argument) {
        return new PacketTarget(() -> targets.apply(argument));
    }

    public PacketTarget noArg() {
        return new PacketTarget(() -> targets.apply(() -> null));
    }

    public static class PacketTarget {
        private final Supplier<List<ServerPlayer>> players;

        PacketTarget(Supplier<List<ServerPlayer>> players) {
            this.players = players;
        }

        /** The players the packet reaches, looked up when it is sent. */
        public List<ServerPlayer> players() {
            return players.get();
        }
    }
}
