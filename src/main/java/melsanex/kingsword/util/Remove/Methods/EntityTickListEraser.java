package melsanex.kingsword.util.Remove.Methods;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTickList;

// Eraser para TickList (evita tick contínuo)
public class EntityTickListEraser {
    
    /**
     * On a server level the entity is removed from the active map by id, after m_156907_. On a
     * client level it goes through m_156912_. The velocity is zeroed for every level, even when
     * neither branch ran.
     */
    public static void purgeFromTickList(Entity entity) {
        if (entity == null) return;
        
        int id = entity.m_19879_();
        Level level = entity.m_9236_();
        
        if (level instanceof ServerLevel serverLevel) {
            EntityTickList tickList = serverLevel.f_143243_;
            
            // Garante que a lista ativa não está sendo iterada
            tickList.m_156907_();
            
            // Remove diretamente da lista ativa pelo ID
            tickList.f_156903_.remove(id);
        }
        if (level.m_5776_() && level instanceof ClientLevel clientLevel) {
            clientLevel.f_171630_.m_156912_(entity);
        }
        
        // Zera movimentação mais agressivo:
        entity.m_20334_(0, 0, 0); // Velocidade zerada
    }
}
