/*
 * Tracks entity numeric ids from m_19879_ in several concurrent sets, each with a mark method that
 * adds an id (a null entity is ignored) and a should method that tests membership, plus a map of
 * locked health values. Ids are never taken out of any set except ENTITIES_TO_FORCE_REMOVE, where
 * each markRemove schedules the id's removal two seconds later on a shared one-thread scheduler.
 * Entries are keyed by the per-entity int id, not by UUID.
 */
package melsanex.kingsword.util.DamageAndDeath;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.world.entity.Entity;

public class MarkersForTransformer {
    /**
     * Concurrent sets let mark calls from background threads, such as the death scheduler, and
     * queries from other threads run without locking.
     */
    public static final Set<Integer> ENTITIES_TO_FORCE_DEATH = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * A single shared thread, used only by markRemove to expire ids.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(1);

    public static void markForAbsoluteDeath(Entity target) {
        if (target != null) {
            ENTITIES_TO_FORCE_DEATH.add(target.m_19879_());
        }
    }

    public static boolean shouldForce(int entityId) {
        return ENTITIES_TO_FORCE_DEATH.contains(entityId);
    }
    public static final Set<Integer> ENTITIES_TO_FORCE_HEALTH = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public static boolean shouldForceHealth(int entityId) {
        return ENTITIES_TO_FORCE_HEALTH.contains(entityId);
    }
    public static void markHealth(Entity target) {
        if (target != null) {
            ENTITIES_TO_FORCE_HEALTH.add(target.m_19879_());
        }
    }
    public static final Set<Integer> ENTITIES_TO_FORCE_LOCK_HEALTH = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public static boolean shouldForceLockHealth(int entityId) {
        return ENTITIES_TO_FORCE_LOCK_HEALTH.contains(entityId);
    }
    public static void markLockHealth(Entity target) {
        if (target != null) {
            ENTITIES_TO_FORCE_LOCK_HEALTH.add(target.m_19879_());
        }
    }
    public static final Set<Integer> ENTITIES_TO_FORCE_HEALTH_TWO = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public static boolean shouldForceHealthTwo(int entityId) {
        return ENTITIES_TO_FORCE_HEALTH_TWO.contains(entityId);
    }
    public static void markHealthTwo(Entity target) {
        if (target != null) {
            ENTITIES_TO_FORCE_HEALTH_TWO.add(target.m_19879_());
        }
    }
    public static final Set<Integer> ENTITIES_TO_FORCE_ATTRIBUTE = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public static boolean shouldForceAttribute(int entityId) {
        return ENTITIES_TO_FORCE_ATTRIBUTE.contains(entityId);
    }
    public static void markAttribute(Entity target) {
        if (target != null) {
            ENTITIES_TO_FORCE_ATTRIBUTE.add(target.m_19879_());
        }
    }
    public static final Set<Integer> ENTITIES_TO_FORCE_REMOVE = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public static void markRemove(Entity target) {
        if (target != null) {
            int id = target.m_19879_();
            ENTITIES_TO_FORCE_REMOVE.add(id);
            // Every call schedules its own expiry, so marking an id at t = 0 s and again at t =
            // 1.5 s clears it at t = 2 s, not at 3.5 s.
            SCHEDULER.schedule(() -> {
                ENTITIES_TO_FORCE_REMOVE.remove(id);
            }, 2, TimeUnit.SECONDS);
        }
    }
    public static boolean shouldForceRemove(int entityId) {
        return ENTITIES_TO_FORCE_REMOVE.contains(entityId);
    }
    /**
     * Maps entity id to the health value it is locked at; locks are never cleared by the code
     * here.
     */
    private static final Map<Integer, Float> HEALTH_LOCKS = new ConcurrentHashMap<>();

    public static void lockHealth(int id, float val) {
        // A later lock on the same id replaces the earlier value.
        HEALTH_LOCKS.put(id, val);
    }

    public static boolean isLocked(int id) {
        return HEALTH_LOCKS.containsKey(id);
    }

    public static float getLockedValue(int id) {
        // Returns 0 for an id that is not locked, so a lock at 0 cannot be told apart from no lock
        // without also calling isLocked.
        return HEALTH_LOCKS.getOrDefault(id, 0f);
    }
}
