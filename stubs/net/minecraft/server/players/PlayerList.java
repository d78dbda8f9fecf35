// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.server.players;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();

    public List<ServerPlayer> m_11314_() { return players; }

    public void m_11268_(Packet<?> packet) {
        for (ServerPlayer player : players) player.f_8906_.m_9829_(packet);
    }
}
