/*
 * Carries one entity id from client to server. The int constructor builds the packet on the
 * sender's side; the buffer constructor and encode read and write that same single int, so they
 * must stay in step. On arrival, handle queues work that checks the sender's main-hand item text
 * for king_sword and then for cosmos_sword. Each matching check resolves the id in the sender's
 * level and, for a living entity, runs the death helper and the markers, then sets health to
 * negative infinity.
 */
package melsanex.kingsword.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

import melsanex.kingsword.util.DamageAndDeath.DeathAnimationHelp;
import melsanex.kingsword.util.DamageAndDeath.EntityDamageUtil;
import melsanex.kingsword.util.DamageAndDeath.MarkersForTransformer;

public class C2SObliterateTarget {
    /**
     * Resolved in the sender's level only when the packet is handled; an id missing there, or
     * naming a non-living entity, leads to no action.
     */
    private final int targetId;

    public C2SObliterateTarget(int targetId) {
        this.targetId = targetId;
    }

    public C2SObliterateTarget(FriendlyByteBuf buf) {
        // Reads exactly one int, mirroring the single write in encode.
        this.targetId = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(targetId);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // A null sender ends the queued work before any lookup.
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender == null) return;
            // 仅在手持指定物品时生效
            if (sender.m_21205_().m_41720_().toString().contains("king_sword")) {
                var level = sender.m_9236_();
                Entity entity = level.m_6815_(targetId);
                if (entity instanceof LivingEntity living) {
                    // The helpers run first, then health is set twice, once through
                    // EntityDamageUtil and once with m_21153_, and m_6667_ gets a source from the
                    // target's own m_269291_.
                    DeathAnimationHelp.tickDeath(entity,sender);
                    MarkersForTransformer.markHealth(entity);
                    MarkersForTransformer.markForAbsoluteDeath(entity);
                    EntityDamageUtil.forceSetHealth(living,Float.NEGATIVE_INFINITY);
                    living.m_21153_(Float.NEGATIVE_INFINITY);
                    living.m_6667_(living.m_269291_().m_269264_());
                }
            }
            if (sender.m_21205_().m_41720_().toString().contains("cosmos_sword")) {
                var level = sender.m_9236_();
                Entity entity = level.m_6815_(targetId);
                if (entity instanceof LivingEntity living) {
                    DeathAnimationHelp.tickDeath(entity,sender);
                    MarkersForTransformer.markHealth(entity);
                    MarkersForTransformer.markForAbsoluteDeath(entity);
                    EntityDamageUtil.forceSetHealth(living,Float.NEGATIVE_INFINITY);
                    living.m_21153_(Float.NEGATIVE_INFINITY);
                    living.m_6667_(living.m_269291_().m_269264_());
                }
            }
        });
        // Marked handled immediately, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
