package melsanex.kingsword.util;

import static melsanex.kingsword.util.DamageAndDeath.MarkersForTransformer.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import melsanex.kingsword.TestWorld;
import melsanex.kingsword.init.TheKingSwordModEntities;
import melsanex.kingsword.util.DamageAndDeath.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DamageTest {
    @TempDir
    Path dir;

    @Test
    void getAllEntitiesReadsServerAndClientLevelsOnly() {
        TestWorld w = new TestWorld(dir);
        Entity noob = w.spawn(TheKingSwordModEntities.THE_NOOB.get(), 0, 64, 0);
        assertTrue(EntityDamageUtil.getAllEntities(w.level).containsAll(java.util.List.of(noob, w.player)));
        Entity copy = w.clientCopy(noob);
        assertTrue(w.onClient(() -> EntityDamageUtil.getAllEntities(w.client.f_91073_)).containsAll(java.util.List.of(copy, w.client.f_91074_)));
        assertTrue(EntityDamageUtil.getAllEntities(new Level(false, Level.f_46428_) {
            public Entity m_6815_(int id) { return null; }
        }).isEmpty());
    }

    @Test
    void forceSetHealthEscalatesOnlyWhenThePlainSetterClamps() {
        TestWorld w = new TestWorld(dir);
        String key = "ForcedData_" + LivingEntity.f_20961_.m_135015_();
        for (float value : new float[]{5, Float.NEGATIVE_INFINITY, 1000}) {
            LivingEntity e = w.spawn(TheKingSwordModEntities.THE_NOOB.get(), 0, 64, 0);
            EntityDamageUtil.forceSetHealth(e, value);
            assertEquals(value, e.m_21223_());
            assertEquals(value == 5 ? "" : String.valueOf(value), e.getPersistentData().m_128461_(key));
            assertEquals(value == 5 ? 20 : value, ((LivingEntity) w.clientCopy(e)).m_21223_());
        }
        float[] set = {0};
        LivingEntity pinned = new melsanex.kingsword.entity.TheNoobEntity(TheKingSwordModEntities.THE_NOOB.get(), w.level) {
            public float m_21223_() { return 20; }
            public void setHealthTo(float v) { set[0] = v; }
        };
        EntityDamageUtil.forceSetHealth(pinned, 3);
        assertEquals(3, set[0]);
    }

    @Test
    void tickDeathStepsThenRemovesOnlyNonPlayers() throws Exception {
        TestWorld w = new TestWorld(dir);
        LivingEntity noob = w.spawn(TheKingSwordModEntities.THE_NOOB.get(), 1, 64, 1);
        Entity bolt = w.spawn(TheKingSwordModEntities.BLUE_LIGHTING.get(), 2, 64, 2);
        Vec3 at = w.player.m_20182_();
        for (Entity e : new Entity[]{noob, w.player, bolt}) DeathAnimationHelp.tickDeath(e, w.player);
        assertTrue(noob.f_20890_ && noob.m_21223_() == 0);
        Thread.sleep(300);
        assertEquals(0, noob.f_20919_);
        int last = 0;
        for (int i = 0; i < 100 && w.held(noob); i++) {
            w.server.runQueuedTasks();
            assertTrue(noob.f_20919_ >= last);
            last = noob.f_20919_;
            Thread.sleep(50);
        }
        w.server.runQueuedTasks();
        assertEquals(20, noob.f_20919_);
        assertEquals(20, w.player.f_20919_);
        assertFalse(w.held(noob));
        for (double c : new double[]{noob.m_20185_(), noob.m_20186_(), noob.m_20189_()}) assertEquals(Float.MAX_VALUE, c);
        assertTrue(w.held(w.player) && w.held(bolt) && !bolt.m_213877_());
        assertSame(at, w.player.m_20182_());
    }

    @Test
    void theRemoveMarkExpiresTwoSecondsAfterTheFirst() throws Exception {
        TestWorld w = new TestWorld(dir);
        Entity e = w.spawn(EntityType.f_20526_, 0, 64, 0);
        int id = e.m_19879_();
        long start = System.nanoTime();
        markRemove(e);
        Thread.sleep(1000);
        markRemove(e);
        assertTrue(shouldForceRemove(id));
        while (shouldForceRemove(id) && System.nanoTime() - start < 4e9) Thread.sleep(20);
        double secs = (System.nanoTime() - start) / 1e9;
        assertTrue(secs > 1.9 && secs < 2.8, "gone after " + secs);
    }
}
