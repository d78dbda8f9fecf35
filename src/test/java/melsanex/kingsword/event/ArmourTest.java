package melsanex.kingsword.event;

import static melsanex.kingsword.init.TheKingSwordModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import melsanex.kingsword.TestWorld;
import melsanex.kingsword.init.TheKingSwordModEntities;

class ArmourTest {
    static final List<RegistryObject<Item>> COSMOS = List.of(COSMOS_HELMET, COSMOS_CHESTPLATE, COSMOS_LEGGINGS, COSMOS_BOOTS),
            ORIGINAL = List.of(ORIGINAL_COSMOS_HELMET, ORIGINAL_COSMOS_CHESTPLATE, ORIGINAL_COSMOS_LEGGINGS, ORIGINAL_COSMOS_BOOTS);
    static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    @TempDir
    Path dir;

    @SuppressWarnings("unchecked")
    static <T extends LivingEntity> T wear(T e, List<?> set) {
        for (int i = 0; i < 4; i++) e.m_8061_(SLOTS[i], i < set.size() ? new ItemStack(((RegistryObject<Item>) set.get(i)).get()) : ItemStack.f_41583_);
        return e;
    }

    static DamageSource src(LivingEntity e) { return e.m_269291_().m_269341_(); }

    static boolean post(net.minecraftforge.eventbus.api.Event event) { return MinecraftForge.EVENT_BUS.post(event); }

    @Test
    void cosmosSetBlocksPlayerHurtAndAttack() {
        LivingEntity p = wear(new TestWorld(dir).player, COSMOS);
        assertFalse(p.m_6469_(src(p), 1000));
        assertEquals(p.m_21233_(), p.m_21223_());
        // the set's HIGHEST priority: a HIGH listener finds the hurt already cancelled
        List<Boolean> seenCancelled = new ArrayList<>();
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, true, LivingHurtEvent.class, e -> {
            if (e.getEntity() == p) seenCancelled.add(e.isCanceled());
        });
        for (boolean cancelled : new boolean[] {false, true}) {
            LivingHurtEvent hurt = new LivingHurtEvent(p, src(p), 7);
            hurt.setCanceled(cancelled);
            assertTrue(post(hurt));
            assertEquals(0, hurt.getAmount());
        }
        assertEquals(List.of(true, true), seenCancelled);
        p.f_19802_ = 10;
        p.f_19789_ = 5;
        assertTrue(post(new LivingAttackEvent(p, src(p), 7)));
        assertEquals(0, p.f_19802_);
        assertEquals(0, p.f_19789_);
    }

    @Test
    void bothSetsUndoDeathAndHealOnTick() {
        TestWorld w = new TestWorld(dir);
        for (List<?> set : List.of(COSMOS, ORIGINAL)) {
            LivingEntity noob = wear(w.spawn(TheKingSwordModEntities.THE_NOOB.get(), 3, 0, 3), set);
            noob.m_21153_(5);
            noob.m_6667_(src(noob));
            assertFalse(noob.f_20890_);
            assertEquals(noob.m_21233_(), noob.m_21223_());
            wear(w.player, set).m_21153_(5);
            w.player.m_8119_();
            assertEquals(w.player.m_21233_(), w.player.m_21223_());
        }
    }

    @Test
    void originalSetGuardsAnyLivingButSkipsCancelledEvents() {
        LivingEntity noob = wear(new TestWorld(dir).spawn(TheKingSwordModEntities.THE_NOOB.get(), 3, 0, 3), ORIGINAL);
        assertFalse(noob.m_6469_(src(noob), 1000));
        assertEquals(noob.m_21233_(), noob.m_21223_());
        assertTrue(post(new LivingHurtEvent(noob, src(noob), 7)));
        noob.m_21153_(5);
        LivingDeathEvent death = new LivingDeathEvent(noob, src(noob));
        death.setCanceled(true);
        post(death);
        assertEquals(5, noob.m_21223_());
    }

    @Test
    void partialOrMixedSetsGiveNoProtection() {
        LivingEntity p = new TestWorld(dir).player;
        for (List<?> set : List.of(COSMOS.subList(0, 3), List.of(ORIGINAL_COSMOS_HELMET, COSMOS_CHESTPLATE, COSMOS_LEGGINGS, COSMOS_BOOTS),
                List.of(COSMOS_HELMET, ORIGINAL_COSMOS_CHESTPLATE, ORIGINAL_COSMOS_LEGGINGS, ORIGINAL_COSMOS_BOOTS), List.of())) {
            wear(p, set).m_21153_(20);
            assertTrue(p.m_6469_(src(p), 5));
            assertEquals(15, p.m_21223_());
        }
        p.m_6469_(src(p), 1000);
        assertTrue(p.f_20890_);
    }
}
