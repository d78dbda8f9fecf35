package melsanex.kingsword.util.Remove.Methods;

import java.util.List;
import java.util.Map;

import net.minecraft.core.SectionPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ClassInstanceMultiMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntitySection;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;

// Remove do MultiMap (estruturas internas)
public class EntityMultiMapEraser {
    
    /**
     * The section key comes from the entity's current block position. Run this before anything
     * moves the entity, or the key can point at another section or at none.
     */
    public static void purgeFromMultiMap(Entity entity) {
        if (entity == null || !(entity.m_9236_() instanceof ServerLevel serverLevel)) return;
        
        PersistentEntitySectionManager<Entity> manager = serverLevel.f_143244_;
        long sectionPos = SectionPos.m_175568_(entity.m_20183_());
        
        // Remove da seção
        EntitySection<Entity> section = manager.f_157495_.m_156895_(sectionPos);
        if (section != null) {
            ClassInstanceMultiMap<Entity> multiMap = section.f_156827_;
            
            // Remove de todas as listas internas do MultiMap
            for (Map.Entry<Class<?>, List<Entity>> entry : multiMap.f_13527_.entrySet()) {
                List<Entity> list = entry.getValue();
                // List.remove(Object) drops only the first element equal to the entity in each
                // list.
                list.remove(entity); // Remove se baseando em igualdade.
            }
            multiMap.remove(entity); // Remove do mapa mestre
            
            // Limpa a seção se estiver vazia
            if (section.m_156833_()) {
                // The section is handed to the manager only when m_156833_ holds. Otherwise it
                // stays in place.
                manager.m_157509_(sectionPos, section);
            }
        }
    }
}
