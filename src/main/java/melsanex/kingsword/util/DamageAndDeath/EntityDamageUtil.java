/*
 * Forces a living entity's health to a given value by escalating steps. It first calls the normal
 * setter, then writes the synced health entry directly, and if health still differs it rewrites
 * every synced float entry and every field equal to the current health, then calls every method
 * whose name contains "set" and that FormattingUtil.isHealth accepts. Field and method lists are
 * found by reflection once per runtime class and cached in FIELD_CACHE and METHOD_CACHE.
 * forceSetEntityData is the shared writer: it marks the data dirty and, outside the client, sends
 * a data packet, saves the value in persistent data and copies it to multipart children.
 * getAllEntities reads a level's entity map through its internal fields.
 */
package melsanex.kingsword.util.DamageAndDeath;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InaccessibleObjectException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetterAdapter;
import net.minecraftforge.entity.PartEntity;

import melsanex.kingsword.network.NetworkHandler;
import melsanex.kingsword.network.S2CSyncSetFloatField;
import melsanex.kingsword.util.ClassUtil;
import melsanex.kingsword.util.FormattingUtil;

public class EntityDamageUtil {
    /**
     * Keyed by runtime class and filled on first use, then never refreshed; the fields matched for
     * the first entity of a class are reused for every later entity of that class.
     */
    public static final Map<Class<?>, List<Field>> FIELD_CACHE = new ConcurrentHashMap<>();
    public static final Map<Class<?>, List<Method>> METHOD_CACHE = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<AccessibleObject>> DEEP_HEALTH_ACCESSORS = new ConcurrentHashMap<>();
    /**
     * Non-server, non-client levels yield an empty list.
     */
    public static List<Entity> getAllEntities(Level level) {
        List<Entity> entityList = new ArrayList<Entity>();
        if (level instanceof ServerLevel serverLevel) {
            // On a server, this copies the values of the entity map reached through these fields;
            // only when that copy is empty does it fall back to iterating m_8583_().
            entityList.addAll(((LevelEntityGetterAdapter<Entity>) serverLevel.f_143244_.f_157496_).f_156940_.f_156807_.values());
            if (entityList.isEmpty()) {
                for (Entity i: serverLevel.m_8583_()) {
                    entityList.add(i);
                }
            }
        } else if (level instanceof ClientLevel clientLevel) {
            // The client branch has no fallback, so an empty map gives an empty list.
            entityList.addAll(((LevelEntityGetterAdapter<Entity>) clientLevel.f_171631_.f_157640_).f_156940_.f_156807_.values());
        }
        return entityList;
    }

    public static void forceSetHealth(final LivingEntity entity, final float value) {
        entity.m_21153_(value);
        // Exact float comparisons: each stage runs only if the previous one left health different.
        // For example, asking for 0 when something clamps it to 1 gives 1 != 0, so the synced
        // entry is written directly.
        if (entity.m_21223_() != value) {
            forceSetEntityData(entity.m_20088_(), LivingEntity.f_20961_, value);
            if (entity.m_21223_() != value) {
                setAllSyncedHealthData(entity, value);
                setAllHealthFields(entity, value);
                runSetHealthMethods(entity, value);
            }
        }
    }
    public static void setAllSyncedHealthData(final LivingEntity entity, final float value) {

        // Each entry is compared with the health read at that moment, so any float entry equal to
        // it is overwritten, health-related or not; non-float entries throw ClassCastException and
        // are skipped.
        entity.m_20088_().f_135345_.forEach((integer, dataItem) -> {
            EntityDataAccessor<?> entityDataAccessor = dataItem.m_135396_();
            try {
                if (((Float)entity.m_20088_().m_135370_(entityDataAccessor)) == entity.m_21223_()) {
                    forceSetEntityData(entity.m_20088_(), (EntityDataAccessor<Float>)entityDataAccessor, value);
                }
            } catch (ClassCastException ignored) {
            }
        });
    }

    public static <T> void forceSetEntityData(SynchedEntityData entityData, EntityDataAccessor<T> entityDataAccessor, T t) {
        // The value is written straight into the data item, bypassing any checks the normal setter
        // would apply; the owner's m_7350_ hook is then told which accessor changed.
        SynchedEntityData.DataItem<T> dataitem = entityData.m_135379_(entityDataAccessor);
        dataitem.m_135397_(t);
        entityData.f_135344_.m_7350_(entityDataAccessor);
        dataitem.m_135401_(true);
        entityData.f_135348_ = true;
        if (entityData.f_135344_ instanceof LivingEntity living) {
            living.m_21204_().m_22168_(living.m_21204_().m_22180_());
            // Only float values at or below zero trigger the m_19296_ call on the combat tracker.
            if (t instanceof Float f && f <= 0) {
                living.m_21231_().m_19296_();
            }
        }
        // Runs only when the level's f_46443_ flag is false; packets, persistence and multipart
        // copying are all skipped otherwise.
        if (!entityData.f_135344_.m_9236_().f_46443_) {
            final List<SynchedEntityData.DataValue<?>> list = entityData.m_135378_();
            // A null list means there is nothing to pack, so no packet is sent.
            if (list != null) {
                ClientboundSetEntityDataPacket packet = new ClientboundSetEntityDataPacket(entityData.f_135344_.m_19879_(), list);
                NetworkHandler.sendToAllTracking(entityData.f_135344_,packet);
                // A server player also receives the packet on its own connection, in addition to
                // the tracking send.
                if (entityData.f_135344_ instanceof ServerPlayer serverPlayer) {
                    serverPlayer.f_8906_.m_9829_(packet);
                }
            }
            // With an accessor id of 9 and a value of 0.0f, this stores the string "0.0" under
            // "ForcedData_9" in the entity's persistent data.
            final String key = "ForcedData_" + entityDataAccessor.m_135015_();
            entityData.f_135344_.getPersistentData().m_128359_(key, String.valueOf(t));
            for (int i = 0; i < 5; ++i) {
                entityData.f_135348_ = true;
                dataitem.m_135401_(true);
            }
            if (entityData.f_135344_.isMultipartEntity()) {
                // Children get the same value through their own data containers; null parts are
                // skipped.
                for (PartEntity<?> part : entityData.f_135344_.getParts()) {
                    if (part != null) {
                        part.m_20088_().m_135381_(entityDataAccessor, t);
                    }
                }
            }
        }
    }
    /**
     * On the first call for a class, every declared field whose float reading equals the current
     * health is cached. Non-numeric fields throw on getFloat and are dropped. An int field holding
     * 20 matches a health of 20.0 but later fails setFloat, and that failure is ignored.
     */
    public static void setAllHealthFields(final LivingEntity entity, final float value) {
        if (!FIELD_CACHE.containsKey(entity.getClass())) {
            final List<Field> fields = new ArrayList<>();
            for (final Field field : ClassUtil.getAllDeclaredFields(entity.getClass())) {
                try {
                    field.setAccessible(true);
                    if (field.getFloat(entity) == entity.m_21223_()) {
                        fields.add(field);
                    }
                } catch (IllegalArgumentException | IllegalAccessException ignored) {
                }
            }
            // putIfAbsent keeps whichever list was stored first if two threads scan the same class
            // at once.
            FIELD_CACHE.putIfAbsent(entity.getClass(), fields);
        }
        for (Field field : FIELD_CACHE.get(entity.getClass())) {
            try {
                field.setAccessible(true);
                field.setFloat(entity, value);
            } catch (IllegalArgumentException | IllegalAccessException ignored) {
            }
        }
        // No sync packet is sent from a thread whose name contains "Render".
        if (!Thread.currentThread().getName().contains("Render")) {
            NetworkHandler.sendToClient(new S2CSyncSetFloatField(value, entity.m_19879_()));
        }
    }

    /**
     * Caches every declared method whose lowercased name contains "set" and whose name
     * FormattingUtil.isHealth accepts, then invokes each with the value; methods with the wrong
     * parameter list throw, and the error is ignored.
     */
    public static void runSetHealthMethods(final LivingEntity entity, final float value) {
        if (!METHOD_CACHE.containsKey(entity.getClass())) {
            final List<Method> methods = new ArrayList<>();
            for (final Method method : ClassUtil.getAllDeclaredMethods(entity.getClass())) {
                try {
                    method.setAccessible(true);
                    if (method.getName().toLowerCase().contains("set") && FormattingUtil.isHealth(method.getName())) {
                        methods.add(method);
                    }
                } catch (IllegalArgumentException | InaccessibleObjectException ignored) {
                }
            }
            METHOD_CACHE.putIfAbsent(entity.getClass(), methods);
        }
        // Iterates over a copy, so the loop never runs on the shared cached list itself.
        final List<Method> snapshot = new ArrayList<>(METHOD_CACHE.get(entity.getClass()));
        for (final Method method : snapshot) {
            try {
                method.setAccessible(true);
                method.invoke(entity, value);
            } catch (Exception ignored) {
            }
        }
    }
}
