package melsanex.kingsword.network;

import static melsanex.kingsword.network.NetworkHandler.*;
import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.nio.file.Path;
import java.util.function.BiConsumer;
import java.util.function.Function;
import melsanex.kingsword.TestWorld;
import melsanex.kingsword.entity.TheNoobEntity;
import melsanex.kingsword.init.TheKingSwordModEntities;
import melsanex.kingsword.init.TheKingSwordModItems;
import melsanex.kingsword.util.DamageAndDeath.DeathAnimationHelp;
import melsanex.kingsword.util.DamageAndDeath.EntityDamageUtil;
import melsanex.kingsword.util.DamageAndDeath.MarkersForTransformer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NetworkTest {
    @TempDir Path dir;

    private TestWorld world;

    private TheNoobEntity noob() {
        if (world == null) world = new TestWorld(dir);
        return world.spawn(TheKingSwordModEntities.THE_NOOB.get(), 2, 0, 0);
    }

    private void hold(Item item) {
        world.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
    }

    private void obliterate(int id) {
        world.client.execute(() -> sendToServer(new C2SObliterateTarget(id)));
        world.server.runQueuedTasks();
    }

    private static void assertUntouched(LivingEntity target) {
        assertFalse(target.f_20890_);
        assertEquals(target.m_21233_(), target.m_21223_());
        assertFalse(MarkersForTransformer.shouldForce(target.m_19879_()));
    }

    @Test
    void obliterateIgnoredWithoutSwordSenderOrLivingTarget() {
        TheNoobEntity target = noob();
        int id = target.m_19879_();
        hold(TheKingSwordModItems.KING_SWORD.get());
        new C2SObliterateTarget(id)
                .handle(() -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, null));
        world.server.runQueuedTasks();
        assertUntouched(target);

        Entity bolt = world.spawn(TheKingSwordModEntities.BLUE_LIGHTING.get(), 1, 0, 0);
        assertDoesNotThrow(() -> obliterate(bolt.m_19879_()));
        assertFalse(MarkersForTransformer.shouldForce(bolt.m_19879_()));
        assertTrue(world.held(bolt));
    }

    @Test
    void deathAnimationReachesTrackingClientAtOnce() {
        TheNoobEntity target = noob();
        DeathAnimationHelp.tickDeath(target, world.player);
        LivingEntity copy = (LivingEntity) world.clientCopy(target);
        assertTrue(copy.f_20890_);
        assertEquals(20, copy.f_20919_);
        assertEquals(0f, copy.m_21223_());

        var level = world.client.f_91073_;
        world.onClient(() -> world.client.f_91073_ = null);
        try {
            assertDoesNotThrow(() -> sendToClient(new S2CSyncDeathAnimation(world.player.m_19879_())));
        } finally {
            world.onClient(() -> world.client.f_91073_ = level);
        }
        assertDoesNotThrow(() -> sendToClient(new S2CSyncDeathAnimation(-7)));
        assertFalse(world.client.f_91074_.f_20890_);
    }

    @Test
    void healthFieldsReachClientWithoutEcho() {
        TheNoobEntity target = noob();
        // the first call per class caches the fields equal to health
        EntityDamageUtil.FIELD_CACHE.remove(TheNoobEntity.class);
        target.f_19789_ = target.m_21223_();
        assertDoesNotThrow(() -> EntityDamageUtil.setAllHealthFields(target, 7f));
        assertEquals(7f, world.clientCopy(target).f_19789_);
    }

    @Test
    void deltaMovementReachesLocalPlayer() {
        noob();
        sendToPlayer(new S2CSyncPlayerSetDeltaMovement(1.5, -2, 0.25), world.player);
        Vec3 v = world.onClient(() -> world.client.f_91074_.m_20184_());
        assertArrayEquals(new double[] {1.5, -2, 0.25}, new double[] {v.f_82479_, v.f_82480_, v.f_82481_});
    }

    @Test
    void messagesDecodeEveryByteTheyEncode() {
        leftOver(new C2SObliterateTarget(42), C2SObliterateTarget::encode, C2SObliterateTarget::new);
        leftOver(new S2CSyncDeathAnimation(-3), S2CSyncDeathAnimation::encode, S2CSyncDeathAnimation::new);
        leftOver(new S2CSyncSetFloatField(2.5f, 99), S2CSyncSetFloatField::encode, S2CSyncSetFloatField::new);
        leftOver(new S2CSyncPlayerSetDeltaMovement(1, -8, 3e10), S2CSyncPlayerSetDeltaMovement::encode, S2CSyncPlayerSetDeltaMovement::new);
    }

    private static <M> void leftOver(M msg, BiConsumer<M, FriendlyByteBuf> enc, Function<FriendlyByteBuf, M> dec) {
        ByteBuf bytes = Unpooled.buffer();
        enc.accept(msg, new FriendlyByteBuf(bytes));
        dec.apply(new FriendlyByteBuf(bytes));
        assertEquals(0, bytes.readableBytes(), msg.getClass().getSimpleName());
    }

    @Test
    void sendsDoNothingBeforeRegister() {
        TheNoobEntity target = noob();
        int id = target.m_19879_();
        hold(TheKingSwordModItems.KING_SWORD.get());
        var sent = world.player.f_8906_.sentPackets;
        int before = sent.size();
        SimpleChannel channel = NetworkHandler.INSTANCE;
        NetworkHandler.INSTANCE = null;
        try {
            assertDoesNotThrow(() -> {
                sendToPlayer(new S2CSyncPlayerSetDeltaMovement(1, 2, 3), world.player);
                sendToClient(new S2CSyncDeathAnimation(id));
                sendToAllTracking(target, new ClientboundRemoveEntitiesPacket(id));
                sendToAllAround(new S2CSyncDeathAnimation(id), target);
                obliterate(id);
            });
        } finally {
            NetworkHandler.INSTANCE = channel;
        }
        assertEquals(before, sent.size());
        assertEquals(Vec3.f_82478_, world.onClient(() -> world.client.f_91074_.m_20184_()));
        assertFalse(((LivingEntity) world.clientCopy(target)).f_20890_);
        assertUntouched(target);
    }

    @Test
    void vanillaPacketGoesToTrackersAndSelf() {
        TheNoobEntity target = noob();
        var sent = world.player.f_8906_.sentPackets;
        var remove = new ClientboundRemoveEntitiesPacket(target.m_19879_());
        sendToAllTracking(target, remove);
        assertTrue(sent.contains(remove));
        assertNull(world.clientCopy(target));

        var self = new ClientboundRemoveEntitiesPacket();
        sendToAllTracking(world.player, self);
        assertTrue(sent.contains(self));
    }
}
