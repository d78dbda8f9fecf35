// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.network.protocol.game;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundRemoveEntitiesPacket implements Packet<Object> {
    private final IntList entityIds;

    public ClientboundRemoveEntitiesPacket(int... entityIds) {
        this.entityIds = new IntArrayList(entityIds);
    }

    public IntList m_182730_() { return entityIds; }

    @Override
    public void handleOnClient(ClientLevel level) {
        entityIds.forEach(id -> level.m_171642_(id, Entity.RemovalReason.DISCARDED));
    }
}
