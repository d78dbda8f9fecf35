package melsanex.kingsword.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import melsanex.kingsword.util.Remove.EntityRemove;
import melsanex.kingsword.util.Remove.EntityRemoveWithReflection;

public class CosmosSwordHelp {
    public static void KillWithoutRemove(Entity entity, Player player) {
        EntityRemoveWithReflection.killEntity(entity, player);
    }

    /**
     * Kills first, then deletes the entity from every structure of its level.
     */
    public static void KillWithRemove(Entity entity, Player player) {
        EntityRemoveWithReflection.killEntity(entity, player);
        EntityRemove.deleteEntity(entity, entity.m_9236_(), true);
    }
}
