// Stand-in for Forge 47's SimpleChannel: a loopback that encodes each message, decodes it and runs its handler on the receiving side.
package net.minecraftforge.network.simple;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;

import javax.annotation.Nullable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
    private record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler, boolean mainThread) {
    }

    private final Map<Integer, Message<?>> byId = new TreeMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Class<?>> types = new TreeMap<>();

    private <M> void add(Class<M> type, Message<M> message) {
        byId.put(message.id(), message);
        byType.put(type, message);
        types.put(message.id(), type);
    }

    /** The handler runs on the network thread: it enqueues its work and marks the packet handled itself. */
    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        add(messageType, new Message<>(index, encoder, decoder, messageConsumer, false));
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) {
        return new MessageBuilder<>(type, id);
    }

    /** The message classes by id, in id order. */
    public Map<Integer, Class<?>> getMessageTypes() {
        return new TreeMap<>(types);
    }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        // Each target player causes one full encode, decode and handler run in this process, with
        // no sender and nothing tied to that player; Forge sends one packet to each player's
        // client instead.
        for (ServerPlayer ignored : target.players()) {
            deliver(message, null);
        }
    }

    /**
     * The sender is the last player NetworkRegistry accepted; with no accepted player, get(-1)
     * throws IndexOutOfBoundsException.
     */
    public void sendToServer(Object message) {
        List<ServerPlayer> players = NetworkRegistry.getConnectedPlayers();
        deliver(message, players.get(players.size() - 1));
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object message, @Nullable ServerPlayer sender) {
        Message<Object> out = (Message<Object>) byType.get(message.getClass());
        if (out == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.m_130130_(out.id());
        out.encoder().accept(message, buf);

        Message<Object> in = (Message<Object>) byId.get(buf.m_130242_());
        Object received = in.decoder().apply(buf);
        // Work that a registerMessage handler enqueues waits until NetworkEvent.runMainThreadWork
        // is called; Forge's game loop runs such work without any such call.
        NetworkEvent.Context context = new NetworkEvent.Context(sender, in.mainThread());
        in.handler().accept(received, () -> context);
        if (in.mainThread()) {
            context.setPacketHandled(true);
        }
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;
        private boolean mainThread;

        private MessageBuilder(Class<M> type, int id) {
            this.type = type;
            this.id = id;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        /** The handler runs on the main thread and the packet is marked handled for it. */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            this.mainThread = true;
            return this;
        }

        public void add() {
            SimpleChannel.this.add(type, new Message<>(id, encoder, decoder, consumer, mainThread));
        }
    }
}
