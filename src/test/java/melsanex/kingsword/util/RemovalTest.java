package melsanex.kingsword.util;

import static melsanex.kingsword.util.Remove.EntityRemoveWithReflection.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;
import java.util.function.*;

import melsanex.kingsword.TestWorld;
import melsanex.kingsword.init.TheKingSwordModEntities;
import melsanex.kingsword.util.Remove.EntityRemove;
import melsanex.kingsword.util.Remove.Methods.*;
import net.minecraft.core.SectionPos;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.entity.EntitySection;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RemovalTest {
    @TempDir
    Path dir;
    TestWorld w;

    static class A { int x; }
    static class B extends A { int x; String s; int y; }

    Entity noob() {
        Entity e = w.spawn(TheKingSwordModEntities.THE_NOOB.get(), 3, 64, 3);
        e.getPersistentData().m_128359_("k", "v");
        return e;
    }

    boolean inSection(Entity e, long key) {
        EntitySection<Entity> s = w.level.f_143244_.f_157495_.m_156895_(key);
        return s != null && s.f_156827_.contains(e);
    }

    boolean tracked(Entity e) {
        return w.level.m_7726_().f_8325_.f_140150_.values().stream().anyMatch(t -> t.f_140471_.f_8510_ == e);
    }

    long removals(int id) {
        return w.player.f_8906_.sentPackets.stream()
                .filter(p -> p instanceof ClientboundRemoveEntitiesPacket r && r.m_182730_().contains(id)).count();
    }

    boolean onClient(Entity copy) {
        return w.onClient(() -> w.client.f_91073_.f_171631_.f_157637_.f_156807_.containsValue(copy));
    }

    @Test
    void deleteEntityOnServerClearsLookupSectionTrackerAndBossbar() {
        w = new TestWorld(dir);
        ServerBossEvent bar = new ServerBossEvent();
        Slime slime = new Slime(EntityType.f_20526_, w.level) { ServerBossEvent b = bar; };
        slime.m_6034_(5, 64, 5);
        w.level.m_7967_(slime);
        bar.m_6543_(w.player);
        int id = slime.m_19879_();
        UUID uuid = slime.m_20148_();
        long key = SectionPos.m_175568_(slime.m_20183_());
        assertNotNull(w.clientCopy(slime));
        EntityRemove.deleteEntity(slime, w.level, true);
        assertNull(w.level.m_6815_(id));
        assertNull(w.level.m_8791_(uuid));
        assertFalse(inSection(slime, key) || w.level.m_7726_().f_8325_.f_140150_.containsKey(id));
        assertTrue(removals(id) > 0);
        assertNull(w.onClient(() -> w.client.f_91073_.m_6815_(id)));
        assertTrue(bar.m_8324_().isEmpty());
        Entity kept = noob();
        EntityRemove.forceRemove(kept, Entity.RemovalReason.KILLED);
        assertEquals(Entity.RemovalReason.KILLED, kept.m_146911_());
        assertFalse(w.held(kept));
    }

    @Test
    void deleteEntityOnClientPostsLeaveEventOnlyWhenAsked() {
        w = new TestWorld(dir);
        Entity a = w.clientCopy(noob()), b = w.clientCopy(noob());
        List<Entity> left = new ArrayList<>();
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, EntityLeaveLevelEvent.class, e -> {
            if (e.getEntity() == a || e.getEntity() == b) left.add(e.getEntity());
        });
        w.onClient(() -> {
            EntityRemove.deleteEntity(a, w.client.f_91073_, true);
            EntityRemove.deleteEntity(b, w.client.f_91073_, false);
            return null;
        });
        assertEquals(List.of(a), left);
        assertFalse(onClient(a) || onClient(b));
    }

    @Test
    void erasersClearTheirStructureOnTheirSideOnly() {
        w = new TestWorld(dir);
        long key = SectionPos.m_175568_(noob().m_20183_());
        Map<Consumer<Entity>, Predicate<Entity>> server = new LinkedHashMap<>();
        server.put(EntitySectionEraser::purgeFromSection, e -> !inSection(e, key));
        server.put(EntityMultiMapEraser::purgeFromMultiMap, e -> !inSection(e, key));
        server.put(EntityChunkMapEraser::purgeMaximum, e -> !tracked(e) && removals(e.m_19879_()) > 0);
        server.put(EntityLookupEraser::purgeFromLookup,
                e -> !w.held(e) && !w.level.f_143244_.f_157494_.f_156808_.containsValue(e));
        server.put(EntityTickListEraser::purgeFromTickList, e -> !w.level.f_143243_.f_156903_.containsValue(e));
        server.put(EntityInternalEraser::internalSelfDestruct, e -> e.m_213877_() && Double.isNaN(e.m_20185_()));
        server.put(EntityDataEraser::eraseAllData, e -> e.getPersistentData().m_128431_().isEmpty());
        server.put(MasterRemove::forceRemoveEntity, e -> !w.held(e));
        server.put(NotchEntityEraser::executeFullErasure, e -> !w.held(e));
        int serverOnly = 3;
        for (Map.Entry<Consumer<Entity>, Predicate<Entity>> t : server.entrySet()) {
            Entity e = noob();
            t.getKey().accept(e);
            assertTrue(t.getValue().test(e), t.getKey().toString());
            t.getKey().accept(null);
            if (serverOnly-- > 0) {
                Entity copy = w.clientCopy(noob());
                w.onClient(() -> { t.getKey().accept(copy); return null; });
                assertTrue(onClient(copy) && !copy.m_213877_());
            }
        }
        for (Consumer<Entity> eraser : List.<Consumer<Entity>>of(ClientLevelEraser::purgeFromClient,
                ClientEntityCallbackEraser::purgeClientCallbacks)) {
            Entity e = noob(), copy = w.clientCopy(e);
            eraser.accept(e);
            eraser.accept(null);
            assertTrue(w.held(e) && !e.m_213877_());
            w.onClient(() -> { eraser.accept(copy); return null; });
            assertFalse(onClient(copy));
        }
    }

    @Test
    void killsSetDeathStateAndPositionIsLost() {
        w = new TestWorld(dir);
        LivingEntity slime = w.spawn(EntityType.f_20526_, 1, 64, 1);
        killEntity(slime, w.player);
        assertTrue(slime.f_20890_);
        assertEquals(20, slime.f_20919_);
        assertEquals(Entity.RemovalReason.KILLED, slime.m_146911_());
        LivingEntity n = (LivingEntity) noob();
        kill(n);
        assertTrue(n.f_20890_ && !n.isAddedToWorld && n.m_21223_() == 0);
        assertEquals(Entity.RemovalReason.KILLED, n.m_146911_());
        setEntityPos(n);
        assertTrue(Double.isNaN(n.m_20185_()) && Double.isNaN(n.m_20189_()) && n.m_20186_() == Double.NEGATIVE_INFINITY);
    }

    @Test
    void serverRemovalBroadcastsAndAsyncRunsOnServerThread() throws Exception {
        w = new TestWorld(dir);
        assertFalse(removeServerLevelEntity(null));
        Entity e = noob(), f = noob(), g = noob();
        assertTrue(removeServerLevelEntity(e));
        assertFalse(tracked(e) || w.held(e));
        g.f_146801_ = EntityInLevelCallback.f_156799_;
        removeServerLevelEntity(g);
        assertFalse(w.held(g));
        assertTrue(removals(e.m_19879_()) > 0);
        f.m_20331_(true);
        AsynchronousRemove(f, w.player);
        assertEquals(Entity.RemovalReason.KILLED, f.m_146911_());
        long before = removals(f.m_19879_());
        Thread.sleep(100);
        assertTrue(f.m_20147_());
        for (int i = 0; i < 50 && f.m_20147_(); i++) {
            Thread.sleep(20);
            w.server.runQueuedTasks();
        }
        assertFalse(f.m_20147_());
        assertEquals(before + 1, removals(f.m_19879_()));
    }

    @Test
    void reflectiveHelpersPickTheRightMember() {
        B b = new B();
        assertTrue(setFieldValue(b, new String[]{"none", "s", "x", "y"}, 5));
        assertEquals(5, b.x);
        assertEquals(0, ((A) b).x + b.y);
        assertFalse(setFieldValue(b, new String[]{"none"}, 1));
        assertNull(tryInvokeMethodReturn(b, new String[]{"none"}, new Class<?>[0], new Object[0]));
        assertNull(findMethod(B.class, "none", new Class<?>[0]));
    }
}
