package melsanex.kingsword.util.Remove.Methods;

import java.lang.reflect.Field;

import java.lang.reflect.Field;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntityInternalEraser {
    
    /**
     * Only the reflective steps are wrapped in try. An exception from any other step propagates to
     * the caller.
     */
    public static void internalSelfDestruct(Entity entity) {
        if (entity == null) return;
        
        forceInternalFlags(entity);
        
        // 2. Para a IA do mob
        if (entity instanceof Mob mob) {
            // Para todos os goals e target goals
            mob.f_21345_.m_25386_().forEach(WrappedGoal::m_8041_);
            // Every wrapped goal in both selectors gets m_8041_.
            mob.f_21346_.m_25386_().forEach(WrappedGoal::m_8041_);
            
            mob.m_6710_(null);
            mob.m_21573_().m_26573_();
        }

        // 3. Desmarca os dados sincronizados como pendentes
        if (entity.m_20088_() != null) {
            entity.m_20088_().f_135348_ = false;
        }

        // 4. Remoção com todos os motivos
        for (Entity.RemovalReason reason : Entity.RemovalReason.values()) {
            // Loops over all RemovalReason constants, so the last call uses the final enum
            // constant.
            entity.m_142467_(reason);
        }

        // 5. Teletransporte para o Limbo
        // Usamos NaN e infinito negativo para a posição.
        entity.m_20343_(Double.NaN, Double.NEGATIVE_INFINITY, Double.NaN);
        entity.f_19827_ = new Vec3(0, 0, 0);
        entity.f_19825_ = new Vec3(Double.NaN, Double.NaN, Double.NaN);

        // 6. Purge de Referências de Mundo
        entity.f_146801_ = EntityInLevelCallback.f_156799_; // NullCallback
        entity.m_6034_(Double.NaN, Double.NaN, Double.NaN);
        entity.m_20343_(Double.NaN, Double.NaN, Double.NaN);
        entity.m_20011_(new AABB(0, 0, 0, 0, 0, 0));

        // 7. Limpeza de Visual (Renderização)
        try {
            // Acessa o campo da classe concreta via reflexão
            Field endingField = entity.getClass().getDeclaredField("isEnding"); 
            endingField.setAccessible(true);
            endingField.setBoolean(entity, true);
        } catch (Exception ignored) {}

        if (entity.f_19804_ != null) {
            entity.f_19804_.f_135348_ = false; 
        }

        // Reset de Vida Absoluto (independente do Attribute)
        if (entity instanceof LivingEntity living) {
            living.m_21153_(0);
            // Zera a animação de caminhada
            living.f_267362_.m_267771_(0);
            living.f_267362_.m_267566_(0, 0); 
            
            living.f_20958_ = null; 
        }

        // Zera as flags do mob
        if (entity instanceof Mob mob) {
            mob.f_19804_.m_135381_(Mob.f_21340_, (byte)0);
        }

        // 9. Poison Pill

        entity.f_146795_ = Entity.RemovalReason.KILLED;
        // These are plain field writes, so only CHANGED_DIMENSION remains when m_142467_ is called
        // below.
        entity.f_146795_ = Entity.RemovalReason.DISCARDED;
        entity.f_146795_ = Entity.RemovalReason.UNLOADED_TO_CHUNK;
        entity.f_146795_ = Entity.RemovalReason.CHANGED_DIMENSION;
        
        entity.m_142467_(Entity.RemovalReason.DISCARDED);
        entity.m_142467_(Entity.RemovalReason.KILLED);
        entity.m_142467_(Entity.RemovalReason.CHANGED_DIMENSION);
        entity.m_142467_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        
        entity.m_142687_(Entity.RemovalReason.DISCARDED);
        entity.m_142687_(Entity.RemovalReason.KILLED);
        entity.m_142687_(Entity.RemovalReason.CHANGED_DIMENSION);
        entity.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);

        // 11. Limpeza de Alta Performance (Map Deletion)
        entity.f_146801_ = EntityInLevelCallback.f_156799_;
        entity.isAddedToWorld = false;
        entity.f_19794_ = true; 
        entity.f_19812_ = false;

        // Trata apenas a remoção imediata da Lookup atual
        if (entity.m_9236_() instanceof ServerLevel sLevel) {
            sLevel.f_143243_.m_156912_(entity); // Remove do tick list
            sLevel.f_143244_.f_157494_.m_156822_(entity); // Remove do EntityLookup
        }
    }
    /**
     * Sets isEnding to true and hasVisualFire to false, and only if Entity itself declares boolean
     * fields with those exact names.
     */
    private static void forceInternalFlags(Entity entity) {
        try {
            Class<?> clazz = Entity.class;
            for (Field field : clazz.getDeclaredFields()) {
                if (field.getType() == boolean.class) {
                    String name = field.getName();
                    if (name.equals("isEnding") || name.equals("hasVisualFire")) {
                        field.setAccessible(true);
                        field.setBoolean(entity, name.equals("isEnding"));
                    }
                }
            }
        } catch (Exception ignored) {}
    }
}
