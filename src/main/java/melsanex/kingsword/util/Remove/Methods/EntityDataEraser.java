package melsanex.kingsword.util.Remove.Methods;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.item.ItemStack;

/**
 * Clears saved, synced, AI and equipment state. The first exception is printed, and every step
 * after it is skipped.
 */
public class EntityDataEraser {
    
    public static void eraseAllData(Entity entity) {
        if (entity == null) return;
        
        try {
            // Limpa cérebro (mobs)
            if (entity instanceof LivingEntity living) {
                eraseBrain(living);
            }
            
            // Salva em uma tag vazia
            CompoundTag emptyTag = new CompoundTag();
            // The entity is saved into a tag that is then dropped, and a fresh empty tag is loaded
            // after it.
            entity.m_20240_(emptyTag);
            
            // Carrega uma tag vazia
            entity.m_20258_(new CompoundTag());
            
            // Limpa persistent data
            entity.getPersistentData().m_128431_().clear();
            
            // Limpa dados de sincronização (campo privado via reflexão)
            if (entity.m_20088_() != null) {
                // Limpa todos os dados sincronizados
                Field itemsField = entity.m_20088_().getClass().getDeclaredField("f_135350_");
                // The field is looked up by name on the runtime class of the synced-data object.
                // If that class does not declare it, the method stops here and the later steps do
                // not run.
                itemsField.setAccessible(true);
                ((Map<?, ?>) itemsField.get(entity.m_20088_())).clear();
            }
            
            // Se for living entity
            if (entity instanceof LivingEntity living) {
                // Comportamentos do cérebro e efeitos de poção
                living.m_6274_().m_147343_();
                living.m_21219_();
                
                // Inventário
                living.m_141942_(0).m_142104_(ItemStack.f_41583_);
                // Covers the first six entries of EquipmentSlot.values(), in declaration order.
                for (int i = 0; i < 6; i++) {
                    living.m_8061_(EquipmentSlot.values()[i], ItemStack.f_41583_);
                }
            }
            
            // Limpa tags de scoreboard
            entity.m_19880_().clear();
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Clears only fields declared directly on Brain whose type is exactly Map. Fields typed as a
     * Map subtype are skipped, and any failure is ignored.
     */
    public static void eraseBrain(LivingEntity living) {
        try {
            Brain<?> brain = living.m_6274_();
            
            // Limpa todas as memórias
            for (Field field : Brain.class.getDeclaredFields()) {
                if (field.getType() == Map.class) {
                    field.setAccessible(true);
                    Map<?, ?> memories = (Map<?, ?>) field.get(brain);
                    if (memories != null) memories.clear();
                }
            }
        } catch (Exception ignored) {}
    }
}
