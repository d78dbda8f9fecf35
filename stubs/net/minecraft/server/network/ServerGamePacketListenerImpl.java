// Stand-in for Minecraft: a player's connection; it keeps what it was sent and hands it to the client joined to it.
package net.minecraft.server.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements ServerPlayerConnection {
    public final ServerPlayer f_9743_;
    public final List<Packet<?>> sentPackets = new CopyOnWriteArrayList<>();
    public Minecraft client;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        f_9743_ = player;
    }

    public ServerPlayer m_142253_() { return f_9743_; }

    public void m_9829_(Packet<?> packet) {
        sentPackets.add(packet);
        if (client != null) client.execute(() -> packet.handleOnClient(client.f_91073_));
    }
}
