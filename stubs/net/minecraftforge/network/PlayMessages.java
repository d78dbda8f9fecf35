// Stand-in for Forge: only what the mod calls.
package net.minecraftforge.network;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class PlayMessages {
    /** Tells a client of a server entity it now sees; the client makes its copy through the type. */
    public static class SpawnEntity implements Packet<Object> {
        private final EntityType<?> type;
        private final int entityId;
        private final UUID uuid;
        private final double posX, posY, posZ;

        public SpawnEntity(Entity entity) {
            this.type = entity.m_6095_();
            this.entityId = entity.m_19879_();
            this.uuid = entity.m_20148_();
            this.posX = entity.m_20185_();
            this.posY = entity.m_20186_();
            this.posZ = entity.m_20189_();
        }

        @Override
        public void handleOnClient(ClientLevel level) {
            Entity copy = type.customClientSpawn(this, level);
            if (copy == null) return;
            copy.m_20234_(entityId);
            copy.m_20084_(uuid);
            copy.m_6034_(posX, posY, posZ);
            level.addEntity(copy);
        }
    }
}
