/*
 * Strips an entity from every structure the level keeps for it, on either side, and tells tracking
 * players it is gone. deleteEntity is the entry point: it settles a removal reason, runs the
 * eraser classes, and calls the manager helpers, which take the entity out of its section's class
 * multimap, the level's entity list and the manager's lookup maps. On a server the tracking-end
 * path continues through chunkMapRemoveEntity and broadcastRemove. The onRemoved flag is passed
 * down every path and decides whether onRemovedFromWorld runs and an EntityLeaveLevelEvent is
 * posted.
 */
package melsanex.kingsword.util.Remove;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.SectionPos;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.level.ChunkMap;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerPlayerConnection;
import net.minecraft.util.ClassInstanceMultiMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.entity.EntitySection;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;
import net.minecraft.world.level.entity.TransientEntitySectionManager;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

import melsanex.kingsword.util.ClassUtil;
import melsanex.kingsword.util.Remove.Methods.EntityChunkMapEraser;
import melsanex.kingsword.util.Remove.Methods.EntityLookupEraser;
import melsanex.kingsword.util.Remove.Methods.MasterRemove;
import melsanex.kingsword.util.Remove.Methods.NotchEntityEraser;

public class EntityRemove {
    /**
     * All steps run in a fixed order inside one try block. Any exception prints its stack trace
     * and skips every later step, so a failure in the persistent manager leaves the lookup and
     * eraser steps undone. The level's runtime type picks the branch, so at most one of the two
     * manager helpers does work on a given level.
     */
    public static void deleteEntity(Entity entity, Level level, boolean onRemoved) {
        try {
            // A null reason becomes DISCARDED first, because the next statement calls m_146965_ on
            // it.
            if (entity.f_146795_ == null) {
                entity.f_146795_ = Entity.RemovalReason.DISCARDED;
            }

            if (entity.f_146795_.m_146965_()) {
                entity.m_8127_();
            }

            if (level instanceof ServerLevel) {
                EntityChunkMapEraser.purgeMaximum(entity);
            }

            clearBossbars(entity);
            // m_20197_ is read here and again after the erasers, so any entity it returns at
            // either point gets m_8127_.
            entity.m_20197_().forEach(Entity::m_8127_);
            deleteFromPersistentManager(entity, level, onRemoved);
            deleteFromTransientManager(entity, level, onRemoved);
           EntityLookupEraser.purgeFromLookup(entity);
            NotchEntityEraser.executeFullErasure(entity);
            MasterRemove.forceRemoveEntity(entity);
            entity.invalidateCaps();
            entity.m_20343_(Double.NaN, Double.NaN, Double.NaN);
            entity.m_8127_();
            entity.m_20153_();
            entity.m_20197_().forEach(Entity::m_8127_);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

    }

    /**
     * Deletes the entity keeping the given removal reason.
     */
    public static void forceRemove(Entity entity, Entity.RemovalReason reason) {
        // Set before deleteEntity so its null check keeps this reason and the m_146965_ test sees
        // it.
        entity.f_146795_ = reason;
        deleteEntity(entity, entity.m_9236_(), true);
        // The erasers write reasons of their own; the one asked for is the one kept.
        entity.f_146795_ = reason;
    }

    /**
     * Client-side counterpart of deleteFromPersistentManager. With no section at the entity's
     * section position it returns at once; otherwise it clears the entity from the section, the
     * level list and both lookup maps, then passes the section back through m_157648_.
     */
    private static void deleteFromTransientManager(Entity pEntity, Level level, boolean onRemoved) {
        if (level instanceof ClientLevel clientLevel) {
            TransientEntitySectionManager<Entity> manager = clientLevel.f_171631_;
            EntitySection<Entity> section = manager.f_157638_.m_156895_(SectionPos.m_175568_(pEntity.m_20183_()));
            if (section == null) {
                return;
            }

            removeEntityFromSection(pEntity, section.f_156827_);
            clientLevel.f_171630_.m_156912_(pEntity);
            clientLevelOnTrackingEnd(pEntity, clientLevel, onRemoved);
            manager.f_157637_.f_156808_.remove(pEntity.m_20148_());
            manager.f_157637_.f_156807_.remove(pEntity.m_19879_());
            pEntity.f_146801_ = EntityInLevelCallback.f_156799_;
            manager.m_157648_(SectionPos.m_175568_(pEntity.m_20183_()), section);
        }

    }

    /**
     * The section is found from the section position of m_20183_. If none exists the method
     * returns before touching anything, so the tracking-end path and its event are skipped too.
     * Otherwise the entity also leaves m_6188_'s structure and the f_157491_ map before the
     * section is handed to m_157509_.
     */
    private static void deleteFromPersistentManager(Entity pEntity, Level level, boolean onRemoved) {
        if (level instanceof ServerLevel serverLevel) {
            PersistentEntitySectionManager<Entity> manager = serverLevel.f_143244_;
            EntitySection<Entity> section = manager.f_157495_.m_156895_(SectionPos.m_175568_(pEntity.m_20183_()));
            if (section == null) {
                return;
            }

            removeEntityFromSection(pEntity, section.f_156827_);
            serverLevel.f_143243_.m_156912_(pEntity);
            serverLevelOnTrackingEnd(pEntity, serverLevel, onRemoved);
            manager.f_157494_.f_156808_.remove(pEntity.m_20148_());
            manager.f_157494_.f_156807_.remove(pEntity.m_19879_());
            serverLevel.m_6188_().m_83420_(pEntity);
            manager.f_157491_.remove(pEntity.m_20148_());
            pEntity.f_146801_ = EntityInLevelCallback.f_156799_;
            manager.m_157509_(SectionPos.m_175568_(pEntity.m_20183_()), section);
        }

    }
    // 通过反射找到实体中持有的所有 Boss 血条并清空其玩家列表
    public static void clearBossbars(Entity pEntity) {
        // getModifiers() != Modifier.STATIC skips only fields whose modifier set is exactly
        // static. Fields that are private static or static final are still read.
        for (Field field : ClassUtil.getAllDeclaredFields(pEntity.getClass())) {
            try {
                field.setAccessible(true);
                if (field.getModifiers() != Modifier.STATIC) {
                    Object value = field.get(pEntity);
                    // Only ServerBossEvent values are acted on; an IllegalAccessException on one
                    // field lets the scan go on to the next.
                    if (value instanceof ServerBossEvent bossEvent) {
                        bossEvent.m_7706_();
                    }
                }
            } catch (IllegalAccessException e) {
            }
        }

    }
    /**
     * The multimap holds the same object in the list of every class key it is an instance of, so
     * each matching list is cleared.
     */
    public static <T> void removeEntityFromSection(Entity entity, ClassInstanceMultiMap<T> classInstanceMultiMap) {
        for (Map.Entry<Class<?>, List<T>> entry : classInstanceMultiMap.f_13527_.entrySet()) {
            // For example, if the map holds lists keyed by Entity and by Mob, a Mob is removed
            // from both and any other entity only from the Entity list.
            if (entry.getKey().isInstance(entity)) {
                entry.getValue().remove(entity);
            }
        }
    }
    /**
     * m_19877_ and the removal from f_104566_ always happen; onRemovedFromWorld and the event need
     * onRemoved. Parts are dropped from partEntities by their own m_19879_ ids, not the parent's.
     */
    public static void clientLevelOnTrackingEnd(Entity pEntity, ClientLevel level, boolean onRemoved) {
        pEntity.m_19877_();
        level.f_104566_.remove(pEntity);
        if (onRemoved) {
            pEntity.onRemovedFromWorld();
            MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(pEntity, level));
        }

        if (pEntity.isMultipartEntity()) {
            for (PartEntity<?> part : pEntity.getParts()) {
                level.partEntities.remove(part.m_19879_());
            }
        }

    }
    /**
     * Order: chunk-map tracking, then the player and mob lists, then part ids, then m_213651_, and
     * last the onRemoved-gated callback and event.
     */
    public static void serverLevelOnTrackingEnd(Entity entity, ServerLevel level, boolean onRemoved) {
        chunkMapRemoveEntity(entity, level.m_7726_().f_8325_, onRemoved);
        if (entity instanceof ServerPlayer serverPlayer) {
            level.f_8546_.remove(serverPlayer);
            level.m_8878_();
        }

        if (entity instanceof Mob mob) {
            // The check reports through Util.m_200890_ but does not return, so the mob leaves
            // f_143246_ either way.
            if (level.f_200893_) {
                String message = "onTrackingStart called during navigation iteration";
                Util.m_200890_(message, new IllegalStateException(message));
            }

            level.f_143246_.remove(mob);
        }

        if (entity.isMultipartEntity()) {
            for (PartEntity<?> part : entity.getParts()) {
                level.f_143247_.remove(part.m_19879_());
            }
        }

        entity.m_213651_(DynamicGameEventListener::m_223634_);
        if (onRemoved) {
            entity.onRemovedFromWorld();
            MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, level));
        }

    }
    /**
     * A ServerPlayer is first passed to m_140192_ with false and to m_140485_ of every tracked
     * entry. A missing tracked entry skips the broadcast; boss bars are cleared in both cases.
     */
    public static void chunkMapRemoveEntity(Entity pEntity, ChunkMap chunkMap, boolean stopSeenByPlayer) {
        if (pEntity instanceof ServerPlayer serverPlayer) {
            chunkMap.m_140192_(serverPlayer, false);
            for (ChunkMap.TrackedEntity trackedEntity : chunkMap.f_140150_.values()) {
                trackedEntity.m_140485_(serverPlayer);
            }
        }

        ChunkMap.TrackedEntity removedTracked = chunkMap.f_140150_.remove(pEntity.m_19879_());
        if (removedTracked != null) {
            broadcastRemove(removedTracked, stopSeenByPlayer);
        }
        clearBossbars(pEntity);

    }
    /**
     * With stopSeenByPlayer true each player goes to f_140471_.m_8534_; with false a packet is
     * sent on the player's f_8906_ connection, e.g. entity id 57 gives the array {57}.
     */
    public static void broadcastRemove(ChunkMap.TrackedEntity trackedEntity, boolean stopSeenByPlayer) {
        for (ServerPlayerConnection connection : trackedEntity.f_140475_) {
            if (stopSeenByPlayer) {
                trackedEntity.f_140471_.m_8534_(connection.m_142253_());
            } else {
                connection.m_142253_().f_8906_.m_9829_(new ClientboundRemoveEntitiesPacket(new int[]{trackedEntity.f_140471_.f_8510_.m_19879_()}));
            }
        }

    }
}
