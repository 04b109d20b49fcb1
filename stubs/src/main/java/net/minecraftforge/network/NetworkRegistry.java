// Stand-in for Forge 47's NetworkRegistry: makes channels and runs their version checks when a player connects.
package net.minecraftforge.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class NetworkRegistry {
    private record Versions(Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
    }

    private static final Map<ResourceLocation, Versions> CHANNELS = new LinkedHashMap<>();
    private static final List<ServerPlayer> CONNECTED = new ArrayList<>();

    /** clientAcceptedVersions tests the server's version on the client, serverAcceptedVersions the client's on the server. */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
                                                 Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        CHANNELS.put(name, new Versions(networkProtocolVersion, clientAcceptedVersions, serverAcceptedVersions));
        return new SimpleChannel();
    }

    /** Both sides check every channel; clientVersion null means the client carries each channel's own version. */
    public static boolean onPlayerConnect(ServerPlayer player, @Nullable String clientVersion) {
        for (Versions channel : CHANNELS.values()) {
            String serverVersion = channel.version().get();
            String client = clientVersion == null ? serverVersion : clientVersion;
            if (!channel.serverAccepted().test(client) || !channel.clientAccepted().test(serverVersion)) {
                return false;
            }
        }
        CONNECTED.add(player);
        return true;
    }

    /** The connected players, in order of connection; the last one is the client sendToServer sends from. */
    public static List<ServerPlayer> getConnectedPlayers() {
        return List.copyOf(CONNECTED);
    }
}
