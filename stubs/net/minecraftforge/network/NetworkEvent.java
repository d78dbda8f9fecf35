// Stand-in for Forge: only what the mod calls.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;

        public Context(NetworkDirection direction, ServerPlayer sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public ServerPlayer getSender() { return sender; }
        public void setPacketHandled(boolean handled) {}

        /** Client-bound work runs on the render thread; server-bound work is queued for the server thread. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            if (direction == NetworkDirection.PLAY_TO_CLIENT) {
                Minecraft.m_91087_().execute(work);
                return CompletableFuture.completedFuture(null);
            }
            CompletableFuture<Void> done = new CompletableFuture<>();
            Runnable task = () -> {
                work.run();
                done.complete(null);
            };
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            if (server != null) server.execute(task);
            else task.run();
            return done;
        }
    }
}
