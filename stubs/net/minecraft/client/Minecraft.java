// Stand-in for Minecraft: the client, with its level and local player and a "Render thread"; nothing is drawn.
package net.minecraft.client;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft implements Executor {
    private static Minecraft instance;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    private ServerPlayer connectedPlayer;
    private final ExecutorService renderThread = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Render thread");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    /** Runs the task on the render thread and waits for it. */
    @Override
    public void execute(Runnable task) {
        if (Thread.currentThread().getName().equals("Render thread")) {
            task.run();
            return;
        }
        try {
            renderThread.submit(task).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    /** A new client level for the player's level, with the local player standing for it. */
    public void joinServer(ServerPlayer player) {
        connectedPlayer = player;
        execute(() -> {
            f_91073_ = new ClientLevel(player.m_9236_().m_46472_());
            f_91074_ = new LocalPlayer(f_91073_);
            f_91074_.m_20234_(player.m_19879_());
            f_91074_.m_20084_(player.m_20148_());
            f_91073_.addEntity(f_91074_);
        });
        player.f_8906_.client = this;
    }

    /** The server's side of the local player, who sends what the client sends. */
    public ServerPlayer connectedPlayer() { return connectedPlayer; }
}
