package melsanex.kingsword.util.Remove.Methods;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.entity.PartEntity;

/**
 * Client-side teardown of one entity, run only when the entity's level is a ClientLevel. Null
 * entities and entities in any other level are left untouched.
 */
public class ClientEntityCallbackEraser {
    
    @OnlyIn(Dist.CLIENT)
    public static void purgeClientCallbacks(Entity entity) {
        if (entity == null || !(entity.m_9236_() instanceof ClientLevel clientLevel)) return;
        
        // If any step throws, the catch still calls m_146870_, so the entity ends discarded even
        // when the teardown stops partway.
        try {
            // Marca a entidade como removida
            entity.m_142467_(Entity.RemovalReason.DISCARDED);
            
            // Limpa callback do nível
            entity.f_146801_ = EntityInLevelCallback.f_156799_;
            
            // Notifica os callbacks do gerenciador de seções
            clientLevel.f_171631_.f_157636_.m_141981_(entity);
            // Both section-manager callback calls receive the same entity, in this order, before
            // it leaves the tick list.
            clientLevel.f_171631_.f_157636_.m_141986_(entity);
            
            // Remove do tick list
            clientLevel.f_171630_.m_156912_(entity);
            
            // Remove de partes múltiplas
            if (entity.isMultipartEntity()) {
                // Each part gets the same removal reason and empty callback as its parent. It then
                // leaves partEntities under its own id, not the parent's.
                for (PartEntity<?> part : entity.getParts()) {
                    part.m_142467_(Entity.RemovalReason.DISCARDED);
                    part.f_146801_ = EntityInLevelCallback.f_156799_;
                    clientLevel.partEntities.remove(part.m_19879_());
                }
            }
            
            // Desativa física, torna invisível e invulnerável
            entity.f_19794_ = true;
            entity.m_6842_(true);
            entity.m_20331_(true);
            
            // Limpa posição
            entity.m_6034_(Double.NaN, Double.NaN, Double.NaN);
            entity.m_20011_(new AABB(0, 0, 0, 0, 0, 0));
            entity.m_20334_(0, 0, 0);
            
            // Se for living entity, limpa mais
            if (entity instanceof LivingEntity living) {
                living.m_21219_();
                living.m_21153_(0);
                living.f_20919_ = 20;
                living.f_20916_ = 0;
                living.f_20917_ = 0;
            }
            
            // Força remoção com todos os motivos
            int id = entity.m_19879_();
            // The same id is passed once with each of these four removal reasons, in this order.
            clientLevel.m_171642_(id, Entity.RemovalReason.DISCARDED);
            clientLevel.m_171642_(id, Entity.RemovalReason.KILLED);
            clientLevel.m_171642_(id, Entity.RemovalReason.CHANGED_DIMENSION);
            clientLevel.m_171642_(id, Entity.RemovalReason.UNLOADED_TO_CHUNK);
            
            clientLevel.m_183599_(entity);
            
            entity.onRemovedFromWorld();
            
            // Descarta a entidade
            entity.m_146870_();
            
        } catch (Exception e) {
            // Em último caso, chama remove padrão
            entity.m_146870_();
        }
    }
}
