package melsanex.kingsword.util.Remove.Methods;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityLookup;

// Remove do EntityLookup
public class EntityLookupEraser {
    
    /**
     * Drops the id and UUID from the lookup owned by the entity's level. isAddedToWorld is cleared
     * in every case, even when neither branch matched.
     */
    public static void purgeFromLookup(Entity entity) {
        if (entity == null) return;
        
        int id = entity.m_19879_();
        UUID uuid = entity.m_20148_();
        Level level = entity.m_9236_();
        
        if (level instanceof ServerLevel serverLevel) {
            EntityLookup<Entity> lookup = serverLevel.f_143244_.f_157494_;
            lookup.f_156807_.remove(id);
            lookup.f_156808_.remove(uuid);
        }
        
        // This branch runs only when m_5776_ is true and the level is also a ClientLevel.
        if (level.m_5776_()) { // Client
            if (level instanceof ClientLevel clientLevel) {
                EntityLookup<Entity> clientLookup = clientLevel.f_171631_.f_157637_;
                clientLookup.f_156807_.remove(id);
                clientLookup.f_156808_.remove(uuid);
            }
        }
        
        entity.isAddedToWorld = false;
    }
}
