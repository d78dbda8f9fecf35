package melsanex.kingsword.util.Remove.Methods;

import java.util.List;
import java.util.Map;

import net.minecraft.core.SectionPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ClassInstanceMultiMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntitySection;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;

public class EntitySectionEraser {
    
    /**
     * The section is located from the entity's present block position, so the entity must not have
     * been moved first. A null section means nothing is removed.
     */
    public static void purgeFromSection(Entity entity) {
        if (entity == null || !(entity.m_9236_() instanceof ServerLevel serverLevel)) return;
        
        PersistentEntitySectionManager<Entity> manager = serverLevel.f_143244_;
        long sectionPos = SectionPos.m_175568_(entity.m_20183_());
        
        // Remove da seção específica
        EntitySection<Entity> section = manager.f_157495_.m_156895_(sectionPos);
        if (section != null) {
            ClassInstanceMultiMap<Entity> multiMap = section.f_156827_;
            
            // Remove de todos os conjuntos de classes no multimapa
            for (Map.Entry<Class<?>, List<Entity>> entry : multiMap.f_13527_.entrySet()) {
                List<Entity> entitiesOfClass = entry.getValue();
                // Each class list loses at most its first element equal to the entity.
                entitiesOfClass.remove(entity);
            }
            // E remove do índice interno do mapeador de instâncias
            multiMap.remove(entity);
            
            // Verifica se a seção ficou vazia
            if (section.m_156833_()) {
                // Remove a seção completamente
                manager.m_157509_(sectionPos, section);
            }
        }
    }
}
