/*
 * Kills and removes entities by calling overlapping game methods both directly and by name through
 * reflection, and by writing fields by name. killEntity layers damage, death and removal calls;
 * removeServerLevelEntity pulls an entity out of server storage and chunk tracking and broadcasts
 * a remove packet; AsynchronousRemove marks an entity removed and schedules
 * removeServerLevelEntity on the server thread. The reflective helpers at the end try each
 * candidate name in turn and signal failure only by false or null, which the callers here ignore.
 */
package melsanex.kingsword.util.Remove;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityAccess;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import melsanex.kingsword.util.DamageAndDeath.EntityDamageUtil;
import melsanex.kingsword.util.ObfuscationNameHelp;

public class EntityRemoveWithReflection {

    /**
     * One DamageSource attributed to the player is reused for every hurt and die call. A name that
     * matches no method or field silently leaves that step undone.
     */
    public static void killEntity(Entity entity, Player player) {
        // 1. 创建伤害源
        DamageSource damageSource = new DamageSource(player.m_269291_().m_269341_().m_269150_(), player);

        // Slimes also pass the LivingEntity check below, so they get this step and then the full
        // death sequence.
        if (entity instanceof Slime slimeEntity) {
            slimeEntity.m_7839_(0, false);
            setFieldValue(slimeEntity, new String[]{"bb", ObfuscationNameHelp.bb}, new AABB(0, 0, 0, 0, 0, 0));
            slimeEntity.m_142467_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        }
        if (entity instanceof LivingEntity livingEntity) {
            // 2. 获取当前生命值
            float currentHealth = livingEntity.m_21223_();
            // For example, health 20 gives 21, later passed as -21 to m_21153_ and the reflective
            // setHealth.
            float damageAmount = currentHealth + 1.0f; // 伤害量比当前生命值高1

            // 3. 清空碰撞箱并强制设置生命值
            setFieldValue(livingEntity, new String[]{"bb", ObfuscationNameHelp.bb}, new AABB(0, 0, 0, 0, 0, 0));
            EntityDamageUtil.forceSetHealth(livingEntity, Float.NEGATIVE_INFINITY);

            // 4. 直接与通过反射施加伤害
            livingEntity.m_6469_(damageSource, damageAmount);
            // Reflective calls need the exact parameter types; this one sets 0.5 between the two
            // direct m_6469_ calls.
            tryInvokeMethod(livingEntity, new String[]{"setHealth", ObfuscationNameHelp.setHealth}, new Class<?>[]{float.class}, new Object[]{0.5f});
            tryInvokeMethod(livingEntity, new String[]{"hurt", ObfuscationNameHelp.hurt}, new Class<?>[]{DamageSource.class, float.class}, new Object[]{damageSource, damageAmount});
            livingEntity.m_6469_(damageSource, damageAmount);
            EntityDamageUtil.forceSetHealth(livingEntity, Float.NEGATIVE_INFINITY);

            // 设置生命值属性为0
            AttributeInstance healthAttr = livingEntity.m_21051_(Attributes.f_22276_);
            if (healthAttr != null) {
                healthAttr.m_22100_(0.0);
            }

            // 记录战斗日志
            Object combatTracker = tryInvokeMethodReturn(entity, new String[]{"getCombatTracker", "m_21231_"}, new Class<?>[]{}, new Object[]{});
            if (combatTracker != null) {
                tryInvokeMethod(combatTracker, new String[]{"recordDamage", "m_289194_"}, new Class<?>[]{DamageSource.class, float.class}, new Object[]{damageSource, damageAmount});
            }

            // 5. 三重处理
            // 第一重：触发死亡
            livingEntity.m_6667_(damageSource);

            // 第二重：设置负生命值并再次施加伤害
            livingEntity.m_21153_(-damageAmount);
            livingEntity.m_6469_(damageSource, damageAmount);

            // 第三重：手动设置死亡状态
            livingEntity.f_20919_ = 20;
            livingEntity.f_20890_ = true;

            // 6. 使用反射执行完整的死亡逻辑
            tryInvokeMethod(entity, new String[]{"die", ObfuscationNameHelp.die}, new Class<?>[]{DamageSource.class}, new Object[]{damageSource});
            tryInvokeMethod(entity, new String[]{"setHealth", ObfuscationNameHelp.setHealth}, new Class<?>[]{float.class}, new Object[]{-damageAmount});
            tryInvokeMethod(entity, new String[]{"hurt", ObfuscationNameHelp.hurt}, new Class<?>[]{DamageSource.class, float.class}, new Object[]{damageSource, damageAmount});
            tryInvokeMethod(entity, new String[]{"actuallyHurt", ObfuscationNameHelp.actuallyHurt}, new Class<?>[]{DamageSource.class, float.class}, new Object[]{damageSource, damageAmount});
            tryInvokeMethod(entity, new String[]{"hurtCurrentlyUsedShield", ObfuscationNameHelp.hurtCurrentlyUsedShield}, new Class<?>[]{float.class}, new Object[]{damageAmount});
            // The boxed Float is passed for two double parameters; Method.invoke unboxes and
            // widens it.
            tryInvokeMethod(entity, new String[]{"indicateDamage", ObfuscationNameHelp.indicateDamage}, new Class<?>[]{double.class, double.class}, new Object[]{damageAmount, damageAmount});
            setFieldValue(entity, new String[]{"deathTime", ObfuscationNameHelp.deathTime}, 20);
            setFieldValue(entity, new String[]{"hurtTime", ObfuscationNameHelp.hurtTime}, 0);
            setFieldValue(entity, new String[]{"dead", ObfuscationNameHelp.dead}, true); // 设置死亡状态
            setFieldValue(entity, new String[]{"invulnerableTime", ObfuscationNameHelp.invulnerableTime}, 0);
            setFieldValue(entity, new String[]{"lastHurt", ObfuscationNameHelp.lastHurt}, damageAmount);
        }
        // Runs for every entity, living or not. The final writes leave removalReason KILLED and
        // removed true whenever those fields are found.
        entity.m_6074_(); // 杀死实体
        entity.m_142467_(Entity.RemovalReason.KILLED);
        entity.m_142687_(Entity.RemovalReason.KILLED); // 设置移除原因
        entity.m_146870_(); // 立即销毁实体
        // 7. 使用反射执行最终的移除逻辑
        tryInvokeMethod(entity, new String[]{"kill", ObfuscationNameHelp.kill}, new Class<?>[]{}, new Object[]{});
        tryInvokeMethod(entity, new String[]{"setRemoved", ObfuscationNameHelp.setRemoved}, new Class<?>[]{Entity.RemovalReason.class}, new Object[]{Entity.RemovalReason.KILLED});
        tryInvokeMethod(entity, new String[]{"remove", ObfuscationNameHelp.remove}, new Class<?>[]{Entity.RemovalReason.class}, new Object[]{Entity.RemovalReason.KILLED});
        tryInvokeMethod(entity, new String[]{"discard", ObfuscationNameHelp.discard}, new Class<?>[]{}, new Object[]{});
        setFieldValue(entity, new String[]{"removalReason", ObfuscationNameHelp.removalReason}, Entity.RemovalReason.KILLED);
        setFieldValue(entity, new String[]{"removed", ObfuscationNameHelp.removed}, true);


    }

    /**
     * Direct version without reflection.
     */
    public static void kill(Entity entity) {
        if (entity instanceof LivingEntity livingEntity) {
            livingEntity.m_21153_(0.0F);
            livingEntity.f_20890_ = true;
            livingEntity.f_20919_ = 20;
        }

        entity.isAddedToWorld = false;
        entity.m_142467_(Entity.RemovalReason.KILLED);
    }

    /**
     * Hands x NaN, y negative infinity and z NaN to m_6034_ and writes the same Vec3 to the
     * position field; returns true even if that write fails.
     */
    public static boolean setEntityPos(Entity target) {
        Vec3 position = new Vec3(Double.NaN, Double.NEGATIVE_INFINITY, Double.NaN);
        target.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
        target.m_20334_(0.0, 0.0, 0.0);
        setFieldValue(target, new String[]{"position", ObfuscationNameHelp.position}, position);
        return true;
    }

    /**
     * 从服务器世界的实体管理器与追踪列表中移除实体，并向所有玩家广播移除数据包
     * @param target 要移除的目标实体
     * @return 目标为 null 时返回 false，否则返回 true
     */
    public static boolean removeServerLevelEntity(Entity target) {
        if (target == null) return false;

        // 1. 取消实体的无敌状态
        target.m_20331_(false);

        Level level = target.f_19853_;

        // On any other level only the invulnerability reset, the DISCARDED reason and
        // onRemovedFromWorld apply, and the result is still true.
        if (level instanceof ServerLevel serverWorld) {

            int id = target.m_19879_();

            // 2. 将实体从 EntityManager 的 visibleEntityStorage 中移除
            try {
                // Fields are found by fixed declared names and m_156822_ by public lookup; any
                // failure is swallowed and steps 3 and 4 still run.
                Field managerField = ServerLevel.class.getDeclaredField("f_143244_");
                managerField.setAccessible(true);
                Object manager = managerField.get(serverWorld);

                // 访问 PersistentEntitySectionManager 内部的 visibleEntityStorage
                Field storageField = manager.getClass().getDeclaredField("f_157494_");
                storageField.setAccessible(true);
                Object storage = storageField.get(manager);

                Method storageRemove = storage.getClass().getMethod("m_156822_", EntityAccess.class);
                storageRemove.invoke(storage, target);
            } catch (Exception e) {
                // 字段或方法不存在时忽略
            }

            // 3. 从 ChunkMap 的追踪列表中强制移除
            serverWorld.m_7726_().f_8325_.f_140150_.remove(id);

            // 4. 手动向所有玩家广播移除数据包
            ClientboundRemoveEntitiesPacket packet = new ClientboundRemoveEntitiesPacket(new int[]{id});
            serverWorld.m_7654_().m_6846_().m_11268_(packet);

        }

        // 5. 标记实体为已丢弃状态
        target.m_142467_(Entity.RemovalReason.DISCARDED);

        // 手动触发一次内部移除回调
        target.onRemovedFromWorld();

        return true;
    }

    /**
     * 标记实体为已移除，并在短暂延迟后于服务器主线程中将其从世界中移除
     * @param entity 要移除的实体
     * @param player 触发操作的玩家
     */
    public static void AsynchronousRemove(final Entity entity, final Player player) {
        // 标记为已移除
        entity.m_142467_(Entity.RemovalReason.KILLED);
        // Both marks are set at once on the calling thread, before any delay.
        setFieldValue(entity, new String[]{"removed", ObfuscationNameHelp.removed}, true);

        // 在新线程中等待后，交由服务器主线程执行移除
        new Thread(() -> {
            try {
                // After 5 ms the removal is handed to the server executor so it runs on the server
                // thread. The server comes from the player's level; if that is not a ServerLevel
                // nothing is scheduled and only the marks above remain.
                Thread.sleep(5);

                Level level = player.f_19853_;
                if (level instanceof ServerLevel serverLevel) {
                    MinecraftServer server = serverLevel.m_7654_();
                    server.execute(() -> {
                        // 执行移除操作

                        removeServerLevelEntity(entity);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Returns true after the first successful call. A lookup miss and an exception from the call
     * itself both move on to the next name, so one method can run twice if a later name also
     * resolves to it.
     */
    public static boolean tryInvokeMethod(Object obj, String[] methodNames, Class<?>[] paramTypes, Object[] params) {
        for (String name : methodNames) {
            try {
                Method method = findMethod(obj.getClass(), name, paramTypes);
                if (method != null) {
                    method.setAccessible(true);
                    method.invoke(obj, params);
                    return true;
                }
            } catch (Exception e) {
                continue;
            }
        }
        return false;
    }
    /**
     * null means no name worked, but also a method that returned null or void; callers cannot tell
     * these apart.
     */
    public static Object tryInvokeMethodReturn(Object obj, String[] methodNames, Class<?>[] paramTypes, Object[] params) {
        for (String name : methodNames) {
            try {
                Method method = findMethod(obj.getClass(), name, paramTypes);
                if (method != null) {
                    method.setAccessible(true);
                    return method.invoke(obj, params);
                }
            } catch (Exception e) {
                continue;
            }
        }
        return null;
    }
    /**
     * Every name is tried at each class before moving to the superclass, so a field declared lower
     * in the hierarchy wins. A set that throws, such as on a type mismatch, counts as a miss.
     */
    public static boolean setFieldValue(Object obj, String[] fieldNames, Object value) {

        Class<?> clazz = obj.getClass();
        while (clazz != null && clazz != Object.class) {
            for (String name : fieldNames) {
                try {
                    Field field = clazz.getDeclaredField(name);
                    field.setAccessible(true);
                    field.set(obj, value);
                    return true;
                } catch (Exception e) {
                    continue;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }
    /**
     * Searches declared methods of the class and its superclasses, stopping before Object;
     * interfaces are not searched.
     */
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>[] paramTypes) {
        while (clazz != null && clazz != Object.class) {
            try {
                return clazz.getDeclaredMethod(methodName, paramTypes);
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }

}
