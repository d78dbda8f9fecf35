// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public interface ServerPlayerConnection {
    ServerPlayer m_142253_();
}
