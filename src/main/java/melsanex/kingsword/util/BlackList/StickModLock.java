/*
 * Holds one global flag that toggle flips. When a toggle switches the flag on and the player is in
 * a server level, every non-player entity returned by MyGetEntities is marked for removal, banned
 * and then removed. Switching it off only clears the flag, and the banned UUIDs stay banned.
 */
package melsanex.kingsword.util.BlackList;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import melsanex.kingsword.util.DamageAndDeath.MarkersForTransformer;
import melsanex.kingsword.util.MyGetEntities;

public class StickModLock {
    private static boolean TickDisabled = false;

    public static boolean areTickDisabled() { return TickDisabled; }

    public static void toggle(Player player) {
        TickDisabled = !TickDisabled;

        // The flag is flipped before this test, so the sweep runs only on an off-to-on switch; on
        // a client-side level the call just flips the flag.
        if (player.m_9236_() instanceof ServerLevel serverLevel && TickDisabled) {
            List<Entity> allOfReality = MyGetEntities.getAbsolutelyEverything(serverLevel);
            for (Entity entity : allOfReality) {
                // Players are skipped here, and banish separately refuses any UUID that
                // isProtected accepts.
                if (!(entity instanceof Player)) {
                    MarkersForTransformer.markRemove(entity);
                    EntityBlackListManager.banish(entity.m_20148_());
                    entity.m_146870_();
                }
            }
        }
    }}
