/*
 * Runs a forced death sequence on a living target. tickDeath sets the target's health to zero and
 * tells tracking clients to play the death animation. It then starts a background scheduler that
 * fires every 50 ms and passes each deathTime update to the server thread. After 20 steps, or
 * earlier if the entity reports m_213877_ true, the scheduler stops and, for non-players only,
 * runs several removal helpers on the server thread and moves the target to Float.MAX_VALUE on
 * every axis.
 */
package melsanex.kingsword.util.DamageAndDeath;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import melsanex.kingsword.network.NetworkHandler;
import melsanex.kingsword.network.S2CSyncDeathAnimation;
import melsanex.kingsword.util.MovimentUtil;
import melsanex.kingsword.util.ObfuscationNameHelp;
import melsanex.kingsword.util.Remove.EntityRemove;
import melsanex.kingsword.util.Remove.EntityRemoveWithReflection;
import melsanex.kingsword.util.Remove.SpecificMods.DragionnsRemover;

public class DeathAnimationHelp {

    public static void tickDeath(Entity target, Player attacker) {

        if (target instanceof LivingEntity livingEntity) {
            try {
                livingEntity.f_20890_ = true;
                livingEntity.f_20888_ = attacker;
                livingEntity.m_21153_(0);
                NetworkHandler.sendToAllTracking(livingEntity, new S2CSyncDeathAnimation(livingEntity.m_19879_()));
                // Each call creates its own single-thread scheduler, and only the task itself
                // shuts it down, so that thread lives until the sequence ends or throws.
                ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
                // Advances the death animation one step per tick, then removes the entity
                scheduler.scheduleAtFixedRate(new Runnable() {

                    // Counts from 1 to 20; at one step per 50 ms the sequence lasts about 20 × 50
                    // = 1000 ms, the length of 20 server ticks.
                    private int deathTimeProgress = 1;

                    @Override
                    public void run() {
                        try {
                            // When either condition fails, the task goes straight to the cleanup
                            // branch, so an entity that already reports m_213877_ true gets no
                            // further deathTime writes.
                            if (deathTimeProgress <= 20 && !livingEntity.m_213877_()) {
                                MinecraftServer server = attacker.m_20194_();

                                // Copied into an effectively final local because the lambda runs
                                // later on the server thread, after deathTimeProgress has already
                                // been incremented.
                                int currentTime = deathTimeProgress;
                                // If the attacker has no server, the step is still counted but
                                // nothing is written.
                                if (server != null) {
                                    server.execute(() -> {

                                        EntityRemoveWithReflection.setFieldValue(livingEntity, new String[] {
                                                "deathTime",      // Mapped name
                                                "f_20919_",       // SRG name
                                                ObfuscationNameHelp.deathTime
                                        }, currentTime);

                                    });
                                }

                                // Incremented on the scheduler thread only, so no other thread
                                // touches the counter.
                                deathTimeProgress++;

                            } else {
                                // Shutting down cancels later runs of this periodic task, so the
                                // cleanup below is posted once.
                                scheduler.shutdown();
                                MinecraftServer server = attacker.m_20194_();
                                if (server != null) {
                                    server.execute(() -> {

                                        // Players are never removed here; they only get zero
                                        // health and the animation.
                                        if (!(target instanceof Player)) {

                                            EntityRemove.forceRemove(target, Entity.RemovalReason.DISCARDED);

                                            MarkersForTransformer.markRemove(target);
                                            DragionnsRemover.destroyDragionn(target.m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_());
                                            DragionnsRemover.absoluteDeletion(target);

                                            // The target is moved out to Float.MAX_VALUE
                                            // coordinates only after all the removal helpers have
                                            // run.
                                            Vec3 vec3 = new Vec3(Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);
                                            MovimentUtil.forceSetPos(target, vec3);

                                        }

                                    });
                                }
                            }
                        } catch (Exception e) {
                            // Any exception ends the sequence without running the cleanup branch.
                            e.printStackTrace();
                            scheduler.shutdown();
                        }

                    }
                }, 0, 50, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // Errors raised while setting up the sequence are only printed; the target may
                // already have zero health without a scheduler running.
                e.printStackTrace();
            }
        }
    }

    private static final Map<Integer, Integer> customDeathTimers = new ConcurrentHashMap<>();
}
