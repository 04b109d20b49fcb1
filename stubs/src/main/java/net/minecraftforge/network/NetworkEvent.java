// Stand-in for Forge 47's NetworkEvent: the packet Context handlers get, and the main-thread queue their work waits in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

import javax.annotation.Nullable;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class NetworkEvent {
    private static final Queue<Runnable> MAIN_THREAD_WORK = new ConcurrentLinkedQueue<>();

    /** Runs the work handlers enqueued from the network thread, in order; returns how many ran. */
    public static int runMainThreadWork() {
        int ran = 0;
        for (Runnable work; (work = MAIN_THREAD_WORK.poll()) != null; ran++) {
            work.run();
        }
        return ran;
    }

    public static class Context {
        @Nullable
        private final ServerPlayer sender;
        private final boolean onMainThread;
        private boolean packetHandled;

        public Context(@Nullable ServerPlayer sender, boolean onMainThread) {
            this.sender = sender;
            this.onMainThread = onMainThread;
        }

        /** The player who sent a packet to the server; null on the client. */
        @Nullable
        public ServerPlayer getSender() {
            return sender;
        }

        /** Runs the work on the main thread: at once when already there, else at the next runMainThreadWork. */
        public void enqueueWork(Runnable work) {
            if (onMainThread) {
                work.run();
            } else {
                MAIN_THREAD_WORK.add(work);
            }
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }
    }
}
