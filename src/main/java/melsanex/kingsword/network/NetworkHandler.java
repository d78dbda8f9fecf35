/*
 * Holds the mod's single SimpleChannel in a static field that register() fills, so register() must
 * run before any send. Until then every helper returns without sending. Peers connect only when
 * both sides report exactly "1.0". The helpers pick a Forge PacketDistributor target: every
 * client, one player, the server, the players tracking an entity, or players within 64.0 of an
 * entity.
 */
package melsanex.kingsword.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1.0";
    /**
     * Public and mutable, and null until register() assigns it.
     */
    public static SimpleChannel INSTANCE;
    
    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("the_king_sword", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
        );

        // S2CSyncPlayerSetDeltaMovement takes the fixed discriminator 5, while the post-increment
        // gives 0 to S2CSyncSetFloatField, 1 to S2CSyncDeathAnimation and 2 to
        // C2SObliterateTarget. Any further counted message must stay clear of 5.
        int id = 0;
        INSTANCE.messageBuilder(S2CSyncPlayerSetDeltaMovement.class, 5, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncPlayerSetDeltaMovement::encode)
                .decoder(S2CSyncPlayerSetDeltaMovement::new)
                .consumerMainThread(S2CSyncPlayerSetDeltaMovement::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncSetFloatField.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncSetFloatField::encode)
                .decoder(S2CSyncSetFloatField::new)
                .consumerMainThread(S2CSyncSetFloatField::handle)
                .add();
        INSTANCE.messageBuilder(S2CSyncDeathAnimation.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(S2CSyncDeathAnimation::encode)
                .decoder(S2CSyncDeathAnimation::new)
                .consumerMainThread(S2CSyncDeathAnimation::handle)
                .add();
        // The only message registered for the client-to-server direction; each received packet is
        // decoded into a new instance before handle runs.
        INSTANCE.messageBuilder(C2SObliterateTarget.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(C2SObliterateTarget::encode)
                .decoder(C2SObliterateTarget::new)
                .consumerMainThread(C2SObliterateTarget::handle)
                .add();
    }

    /**
     * Broadcasts to every connected client.
     */
    public static <MSG> void sendToClient(MSG msg) {
        if (INSTANCE != null) {
            INSTANCE.send(PacketDistributor.ALL.noArg(), msg);
        }
    }
    public static <MSG> void sendToPlayer(MSG msg, ServerPlayer player) {
        if (INSTANCE != null) {
            INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), msg);
        }
    }
    public static <MSG> void sendToServer(MSG msg) {
        if (INSTANCE != null) {
            INSTANCE.send(PacketDistributor.SERVER.noArg(), msg);
        }
    }

    /**
     * 发送给所有追踪给定实体区块的 ServerPlayer，若实体本身为玩家则也包含自身。
     */
    public static void sendToAllTracking(Entity entity, Object packet) {
        // Returns early when the channel is unset or the entity's level has f_46443_ set.
        if (INSTANCE == null || entity.m_9236_().f_46443_) return;
        // A vanilla packet is not one of the channel's messages: it goes out through the target itself.
        if (packet instanceof Packet<?> vanillaPacket) {
            PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity).send(vanillaPacket);
            return;
        }

        // 广播给所有正在追踪该实体的玩家
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), packet);

        // 若实体本身是玩家，额外确保收到一次
        if (entity instanceof ServerPlayer sp) {
            sendToPlayer(packet, sp);
        }
    }
    
    /**
     * Targets players within radius 64.0 of the entity's current position, in the dimension given
     * by the entity level's m_46472_.
     */
    public static <MSG> void sendToAllAround(MSG msg, Entity entity){
        if (INSTANCE != null)
            INSTANCE.send(PacketDistributor.NEAR.with(
                PacketDistributor.TargetPoint.p(
                    entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 64.0,
                    entity.m_9236_().m_46472_()
                )
            ), msg);
    }
}
