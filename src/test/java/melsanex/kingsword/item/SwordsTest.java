package melsanex.kingsword.item;

import static melsanex.kingsword.init.TheKingSwordModEntities.*;
import static melsanex.kingsword.init.TheKingSwordModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import melsanex.kingsword.TestWorld;
import melsanex.kingsword.util.KingHealthGuard;
import melsanex.kingsword.util.DamageAndDeath.MarkersForTransformer;

class SwordsTest {
    @TempDir
    Path dir;

    static void leftClick(Player player, Entity target) {
        ItemStack stack = player.m_21205_();
        if (!stack.m_41720_().onLeftClickEntity(stack, player, target)) player.m_5706_(target);
    }

    static void assertKilled(LivingEntity e) {
        assertDead(e);
        assertEquals(Entity.RemovalReason.KILLED, e.m_146911_());
    }

    static void assertDead(LivingEntity e) {
        assertTrue(e.f_20890_ && e.m_21223_() <= 0 && e.m_213877_());
    }

    static void assertDeleted(TestWorld w, LivingEntity e) {
        assertDead(e);
        assertFalse(w.held(e));
        assertNull(w.level.m_6815_(e.m_19879_()));
        assertFalse(w.level.f_143243_.m_156914_(e));
        assertFalse(w.level.m_7726_().f_8325_.f_140150_.containsKey(e.m_19879_()));
        assertTrue(Double.isNaN(e.m_20185_()));
    }

    TestWorld holding(RegistryObject<Item> item) {
        TestWorld w = new TestWorld(dir);
        w.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item.get()));
        return w;
    }

    LivingEntity noob(TestWorld w, double x) { return w.spawn(THE_NOOB.get(), x, 0, 3); }

    static void use(TestWorld w) { w.player.m_21205_().m_41720_().m_7203_(w.level, w.player, InteractionHand.MAIN_HAND); }

    @Test
    void cosmosRightClickKillsAllInReachAndSneakDeletes() {
        TestWorld w = holding(COSMOS_SWORD);
        LivingEntity near = noob(w, 1000), far = noob(w, 2000);
        use(w);
        assertKilled(near);
        assertEquals(1000, near.m_20185_());
        assertTrue(far.m_6084_() && w.held(far));
        assertTrue(w.player.m_6084_() && w.held(w.player));
        LivingEntity a = noob(w, 5), b = noob(w, 9);
        w.player.m_20260_(true);
        use(w);
        assertDeleted(w, a);
        assertDeleted(w, b);
    }

    @Test
    void cosmosLeftClickKillsAndSneakDeletes() {
        TestWorld w = holding(COSMOS_SWORD);
        LivingEntity a = noob(w, 5), b = noob(w, 9);
        leftClick(w.player, a);
        assertKilled(a);
        assertEquals(5, a.m_20185_());
        w.player.m_20260_(true);
        leftClick(w.player, b);
        assertDeleted(w, b);
    }

    static List<Integer> rainbow(ItemStack stack, Player player) {
        Component line = stack.m_41651_(player, TooltipFlag.f_256752_).stream()
                .filter(c -> c.getString().contains("Infinity")).findFirst().orElseThrow();
        return line.m_7360_().get(0).m_7360_().stream().map(c -> c.m_7383_().m_131135_().m_131265_()).toList();
    }

    @Test
    void cosmosNameTooltipAndMainHandGuard() throws Exception {
        TestWorld w = holding(COSMOS_SWORD);
        ItemStack stack = w.player.m_21205_();
        Component name = stack.m_41611_();
        assertEquals("Sword Of The Cosmos", name.getString());
        assertEquals(0xFF5555, name.m_7383_().m_131135_().m_131265_());
        assertTrue(name.m_7383_().m_131154_());
        List<String> lines = stack.m_41651_(w.player, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
        for (String use : new String[] {"LeftClick to kill Entity", "Shift + LeftClick to Delete Entity",
                "RightClick to kill all entities", "Shift + RightClick to Delete all entities"})
            assertTrue(lines.contains("You Can Use " + use), use);
        List<Integer> before = rainbow(stack, w.player);
        assertEquals(9, before.stream().distinct().count());
        Thread.sleep(350);
        assertNotEquals(before, rainbow(stack, w.player));

        KingHealthGuard.setKingAttacking(false);
        w.player.m_8119_();
        assertTrue(KingHealthGuard.isKingAttacking());
        w.player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        w.player.m_8061_(EquipmentSlot.OFFHAND, stack);
        w.player.m_8119_();
        assertFalse(KingHealthGuard.isKingAttacking());
    }

    @Test
    void originalLeftClickKillsLivingOnly() {
        TestWorld w = holding(ORIGINAL_COSMOS_SWORD);
        LivingEntity noob = noob(w, 5);
        Entity bolt = w.spawn(BLUE_LIGHTING.get(), 7, 0, 3);
        List<Float> hurts = new ArrayList<>();
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingAttackEvent.class, e -> {
            if (e.getEntity() == noob) hurts.add(e.getAmount());
        });
        leftClick(w.player, noob);
        leftClick(w.player, bolt);
        // as in the game, a living entity's kill is a hurt: the noob dies but stays held until its death ticks
        assertTrue(noob.f_20890_ && noob.m_21223_() == 0 && w.held(noob));
        assertNull(noob.m_146911_());
        assertEquals(List.of(Float.MAX_VALUE, Float.MAX_VALUE), hurts);
        List<String> lines = w.player.m_21205_().m_41651_(w.player, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
        assertTrue(lines.containsAll(List.of("When in Main Hand:", "+ Infinity Attack Damage")), lines.toString());
        assertEquals(9, rainbow(w.player.m_21205_(), w.player).stream().distinct().count());
        assertNull(bolt.m_146911_());
        assertTrue(w.held(bolt));
        Component name = w.player.m_21205_().m_41611_();
        assertEquals("Sword Of The Cosmos(Avaritia 1.7.10)", name.getString());
        assertEquals(0xFF5555, name.m_7383_().m_131135_().m_131265_());
    }

    /** The client holds the king sword, whatever the server holds. */
    void clientClick(TestWorld w, Entity target) {
        w.client.execute(() -> w.client.f_91074_.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(KING_SWORD.get())));
        Entity copy = w.clientCopy(target);
        w.client.execute(() -> leftClick(w.client.f_91074_, copy));
        w.server.runQueuedTasks();
    }

    @Test
    void kingSwordClientLeftClickObliteratesServerTarget() throws Exception {
        TestWorld w = holding(KING_SWORD);
        LivingEntity noob = noob(w, 5);
        clientClick(w, noob);
        assertTrue(MarkersForTransformer.shouldForceHealth(noob.m_19879_()) && MarkersForTransformer.shouldForce(noob.m_19879_()));
        for (int i = 0; i < 250 && noob.m_20185_() != Float.MAX_VALUE; i++) {
            Thread.sleep(20);
            w.server.runQueuedTasks();
        }
        assertEquals(20, noob.f_20919_);
        assertTrue(noob.f_20890_);
        assertFalse(w.held(noob));
        float m = Float.MAX_VALUE;
        assertTrue(noob.m_20185_() == m && noob.m_20186_() == m && noob.m_20189_() == m);
        // a cosmos sword in the server's hand lets the packet obliterate too
        w.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(COSMOS_SWORD.get()));
        LivingEntity other = noob(w, 9);
        clientClick(w, other);
        assertTrue(other.f_20890_ && MarkersForTransformer.shouldForce(other.m_19879_()));
    }

    @Test
    void kingSwordPacketIgnoredWhenServerHandHoldsOtherItem() {
        TestWorld w = holding(COSMOS_HELMET);
        LivingEntity noob = noob(w, 5);
        clientClick(w, noob);
        assertFalse(noob.f_20890_);
        assertEquals(noob.m_21233_(), noob.m_21223_());
        assertTrue(w.held(noob));
    }
}
