// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.PlayMessages;

public class ServerEntity {
    public final Entity f_8510_;

    public ServerEntity(Entity entity) {
        f_8510_ = entity;
    }

    public void m_8541_(ServerPlayer player) { player.f_8906_.m_9829_(new PlayMessages.SpawnEntity(f_8510_)); }

    public void m_8534_(ServerPlayer player) { player.f_8906_.m_9829_(new ClientboundRemoveEntitiesPacket(f_8510_.m_19879_())); }
}
