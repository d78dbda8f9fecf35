// Stand-in for Minecraft: a packet that the client applies to its level when it arrives.
package net.minecraft.network.protocol;

import net.minecraft.client.multiplayer.ClientLevel;

public interface Packet<T> {
    default void handleOnClient(ClientLevel level) {}
}
