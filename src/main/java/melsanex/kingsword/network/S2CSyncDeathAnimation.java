/*
 * Sends one entity id from server to client so the client can put its copy of that entity into a
 * dying state. The handler looks the id up in Minecraft's current level and stops if there is no
 * level or the entity is not living. It then broadcasts event byte 3 and writes 20 and true into
 * two fields by reflection, assigning f_20919_ directly if reflection throws. Finally it sets
 * health to 0.
 */
package melsanex.kingsword.network;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncDeathAnimation {
    /**
     * Written and read as a single int; the id is resolved only on the client side.
     */
    private final int entityId;

    public S2CSyncDeathAnimation(int entityId) {
        this.entityId = entityId;
    }

    public S2CSyncDeathAnimation(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // With no level loaded, the packet is dropped without effect.
            if (Minecraft.m_91087_().f_91073_ != null) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(entityId);
                if (entity instanceof LivingEntity living) {
                    // 播放死亡动画
                    living.m_9236_().m_7605_(living, (byte) 3);
                    
                    // 设置死亡计数器与死亡标志
                    try {
                        // 设置deathTime
                        Field deathField = LivingEntity.class.getDeclaredField("f_20919_");
                        // getDeclaredField matches these name strings exactly, so the reflective
                        // writes succeed only where the runtime field names match them; any
                        // failure lands in the catch.
                        deathField.setAccessible(true);
                        deathField.setInt(living, 20); // f_20919_
                        
                        // 设置dead标志 - 使用反射访问字段
                        Field deadField = LivingEntity.class.getDeclaredField("f_20890_");
                        deadField.setAccessible(true);
                        deadField.setBoolean(living, true); // f_20890_
                        
                    } catch (Exception e) {
                        // 反射失败时，至少设置deathTime
                        living.f_20919_ = 20;
                    }
                    
                    // 设置实体为死亡状态
                    living.m_21153_(0.0F);
                }
            }
        });
        // Marked handled immediately, before the queued client work runs.
        ctx.get().setPacketHandled(true);
    }
}
