package melsanex.kingsword.util.Remove.Methods;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class NotchEntityEraser {
    /**
     * Removes the entity through the game's own calls only: remove, discard, then the level's own
     * removal.
     */
    public static void executeFullErasure(Entity entity) {
        if (entity == null) return;
        int id = entity.m_19879_();
        entity.m_142687_(Entity.RemovalReason.DISCARDED);
        entity.m_146870_();
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_7726_().m_8443_(entity);
        } else if (entity.m_9236_() instanceof ClientLevel clientLevel) {
            clientLevel.m_171642_(id, Entity.RemovalReason.DISCARDED);
        }
    }
}
