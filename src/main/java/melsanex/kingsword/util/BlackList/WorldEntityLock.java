/*
 * Keeps a global entitiesDisabled flag that toggle inverts on each call. When the flag becomes
 * true and the caller's level is a server level, it clears the world of every entity except
 * players: each one is marked for removal, banished by UUID, then removed. Turning the flag off
 * restores nothing.
 */
package melsanex.kingsword.util.BlackList;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import melsanex.kingsword.util.DamageAndDeath.MarkersForTransformer;
import melsanex.kingsword.util.MyGetEntities;

public class WorldEntityLock {
    private static boolean entitiesDisabled = false;

    public static boolean areEntitiesDisabled() { return entitiesDisabled; }

    public static void toggle(Player player) {
        entitiesDisabled = !entitiesDisabled;

        // Because the flip happens first, entities are purged only when a call turns the lock on;
        // a call from a client level changes the flag alone.
        if (player.m_9236_() instanceof ServerLevel serverLevel && entitiesDisabled) {
            List<Entity> allOfReality = MyGetEntities.getAbsolutelyEverything(serverLevel);
            for (Entity entity : allOfReality) {
                if (!(entity instanceof Player)) {
                    MarkersForTransformer.markRemove(entity);
                    EntityBlackListManager.banish(entity.m_20148_());
                    entity.m_146870_();
                }
            }
        }
    }}
