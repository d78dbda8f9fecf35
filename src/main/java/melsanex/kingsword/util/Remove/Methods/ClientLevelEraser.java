package melsanex.kingsword.util.Remove.Methods;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.entity.EntitySection;
import net.minecraft.world.level.entity.TransientEntitySectionManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.entity.PartEntity;

/**
 * Client-side removal that edits the level's entity structures one by one. Every exception is
 * swallowed, so a failure leaves whatever the earlier steps already changed.
 */
public class ClientLevelEraser {
    
    @OnlyIn(Dist.CLIENT)
    public static void purgeFromClient(Entity entity) {
        if (entity == null || !(entity.m_9236_() instanceof ClientLevel clientLevel)) return;
        
        try {
            // The id, UUID and section key are captured first because deepBufferAnnihilation later
            // overwrites the id, UUID and position. The lookup maps and the section must be found
            // with the original values.
            int id = entity.m_19879_();
            UUID uuid = entity.m_20148_();
            long sectionPos = SectionPos.m_175568_(entity.m_20183_());
            
            // 1. Remove do tick list do cliente
            clientLevel.f_171630_.m_156912_(entity);
            
            // 2. Remove do TransientEntitySectionManager
            TransientEntitySectionManager<Entity> manager = clientLevel.f_171631_;
            manager.f_157637_.f_156807_.remove(id);
            manager.f_157637_.f_156808_.remove(uuid);
            
            // 3. Remove da seção
            EntitySection<Entity> section = manager.f_157638_.m_156895_(sectionPos);
            if (section != null) {
                section.f_156827_.remove(entity);
                // The section goes back to the manager under the same key whether or not other
                // entities remain in it.
                manager.m_157648_(sectionPos, section);
            }
            
            // 4. Remove partEntities (ender dragon, etc)
            if (entity.isMultipartEntity()) {
                for (PartEntity<?> part : entity.getParts()) {
                    clientLevel.partEntities.remove(part.m_19879_());
                    part.f_146801_ = EntityInLevelCallback.f_156799_;
                    part.m_146870_();
                }
            }
            
            // 5. Remove da lista do nível
            clientLevel.f_104566_.remove(entity);
            
            // 6. Limpa callback
            entity.f_146801_ = EntityInLevelCallback.f_156799_;
            
            // 7. Limpa estado interno
            entity.f_146795_ = Entity.RemovalReason.DISCARDED;
            entity.isAddedToWorld = false;
            
            // 8. Loop de limpeza profunda
            deepBufferAnnihilation(entity, clientLevel);
            
            // 9. Remove pelo ID antigo e zera o estado físico
            forceGlobalCacheInvalidation(entity, clientLevel, id, uuid);
            
        } catch (Exception ignored) {}
    }
    
    @OnlyIn(Dist.CLIENT)
    private static void deepBufferAnnihilation(Entity e, ClientLevel l) {
        ThreadLocalRandom rand = ThreadLocalRandom.current();
        
        // Each of the 30 passes overwrites the previous values, so only the last pass's id and
        // UUID stay on the entity. The id is drawn from 2000000 inclusive to 3000000 exclusive.
        for (int i = 0; i < 30; i++) {
            // Reset compulsivo de posições físicas
            e.m_6034_(Double.NaN, Double.NEGATIVE_INFINITY, Double.NaN);
            e.m_146926_(Float.NaN);
            e.m_146922_(Float.NaN);

            // Troca de identidade (ID e UUID aleatórios)
            e.f_19848_ = rand.nextInt(2000000, 3000000);
            e.f_19820_ = new UUID(rand.nextLong(), rand.nextLong());
        }
    }
    
    /**
     * oldId must be passed in because by now the entity's own id field holds a random value.
     */
    @OnlyIn(Dist.CLIENT)
    private static void forceGlobalCacheInvalidation(Entity e, ClientLevel l, int oldId, UUID oldUuid) {
        // Remove a entidade do nível pelo ID antigo
        l.m_171642_(oldId, Entity.RemovalReason.DISCARDED);
        
        e.m_142036_();

        // Reset final da física
        e.f_19794_ = true;
        e.f_19812_ = false;
        
        e.m_20334_(0, 0, 0);  // Zera a velocidade

    }
}
