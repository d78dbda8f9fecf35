// Stand-in for Minecraft: a server with one level, run by the host's thread.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer implements Executor {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Path worldPath;
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();

    public MinecraftServer(Path worldPath) {
        this.worldPath = worldPath;
        this.overworld = new ServerLevel(this, Level.f_46428_);
        ServerLifecycleHooks.setCurrentServer(this);
    }

    /** Queued for the server thread: the host runs it on its next tick. */
    @Override
    public void execute(Runnable task) { tasks.add(task); }

    public void runQueuedTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    /** One tick: every player ticks, then the queued work runs. */
    public void tick() {
        for (ServerPlayer player : playerList.m_11314_()) player.m_8119_();
        runQueuedTasks();
    }

    public void start() { MinecraftForge.EVENT_BUS.post(new ServerStartedEvent()); }

    /** A player joins the level with the client joined to it. */
    public ServerPlayer joinPlayer(Minecraft client) {
        ServerPlayer player = new ServerPlayer(this, overworld);
        client.joinServer(player);
        playerList.m_11314_().add(player);
        overworld.m_7967_(player);
        return player;
    }

    public Path m_129843_(LevelResource resource) { return worldPath.resolve(resource.m_78187_()).normalize(); }
    public ServerLevel m_129783_() { return overworld; }
    public Iterable<ServerLevel> m_129785_() { return List.of(overworld); }
    public PlayerList m_6846_() { return playerList; }
}
