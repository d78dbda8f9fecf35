// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.network.protocol.game;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;

public record ClientboundSetEntityDataPacket(int f_133143_, List<SynchedEntityData.DataValue<?>> f_252501_) implements Packet<Object> {
    @Override
    public void handleOnClient(ClientLevel level) {
        Entity entity = level.m_6815_(f_133143_);
        if (entity != null) entity.m_20088_().m_135356_(f_252501_);
    }
}
