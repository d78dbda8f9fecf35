package melsanex.kingsword.util;

import static melsanex.kingsword.util.BlackList.EntityBlackListManager.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import melsanex.kingsword.TestWorld;
import melsanex.kingsword.init.TheKingSwordModEntities;
import melsanex.kingsword.util.BlackList.*;
import melsanex.kingsword.util.DamageAndDeath.MarkersForTransformer;
import melsanex.kingsword.util.KingUtil.VoidEntityLock;
import melsanex.kingsword.util.Remove.SpecificMods.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlackListTest {
    @TempDir
    Path dir;

    @Test
    void banishSkipsProtectedAndLoadStopsAtABadLine() throws Exception {
        TestWorld w = new TestWorld(dir);
        Entity noob = w.spawn(TheKingSwordModEntities.THE_NOOB.get(), 0, 64, 0);
        Entity slime = w.spawn(EntityType.f_20526_, 0, 64, 0);
        UUID free = UUID.randomUUID();
        for (Entity e : List.of(w.player, noob, slime)) banish(e.m_20148_());
        banish(free);
        Path file = dir.resolve("king_soul_blacklist.txt");
        List<String> lines = Files.readAllLines(file);
        assertTrue(isBanned(slime.m_20148_()) && isBanned(free) && !isBanned(null));
        assertTrue(lines.containsAll(List.of(slime.m_20148_().toString(), free.toString())));
        assertFalse(isBanned(noob.m_20148_()) || isBanned(w.player.m_20148_()));
        assertFalse(lines.contains(noob.m_20148_().toString()) || lines.contains(w.player.m_20148_().toString()));
        UUID a = UUID.randomUUID(), b = UUID.randomUUID();
        Files.write(file, List.of(a.toString(), "bad", b.toString()));
        w.server.start();
        assertTrue(isBanned(a));
        assertFalse(isBanned(b) || isBanned(free));
    }

    @Test
    void worldLocksSweepOnlyWhenSwitchedOn() {
        TestWorld w = new TestWorld(dir);
        List<BooleanSupplier> states = List.of(WorldEntityLock::areEntitiesDisabled, StickModLock::areTickDisabled);
        List<Consumer<Player>> toggles = List.of(WorldEntityLock::toggle, StickModLock::toggle);
        for (int i = 0; i < 2; i++) {
            if (states.get(i).getAsBoolean()) toggles.get(i).accept(w.player);
            Entity noob = w.spawn(TheKingSwordModEntities.THE_NOOB.get(), 0, 64, 0);
            Entity slime = w.spawn(EntityType.f_20526_, 0, 64, 0);
            toggles.get(i).accept(w.player);
            assertTrue(states.get(i).getAsBoolean());
            for (Entity e : List.of(noob, slime)) assertTrue(MarkersForTransformer.shouldForceRemove(e.m_19879_()) && !w.held(e));
            assertTrue(isBanned(slime.m_20148_()) && !isBanned(noob.m_20148_()));
            assertTrue(w.held(w.player) && !isBanned(w.player.m_20148_()));
            Entity other = w.spawn(EntityType.f_20526_, 0, 64, 0);
            toggles.get(i).accept(w.player);
            assertFalse(states.get(i).getAsBoolean());
            assertTrue(w.held(other) && !isBanned(other.m_20148_()) && !MarkersForTransformer.shouldForceRemove(other.m_19879_()));
        }
        boolean v = VoidEntityLock.areFunctionsDisabled();
        assertEquals(!v, VoidEntityLock.toggle(w.player));
        assertEquals(!v, VoidEntityLock.areFunctionsDisabled());
        assertEquals(v, VoidEntityLock.toggle(w.player));
    }

    @Test
    void otherModsAbsentChangeNothing() {
        TestWorld w = new TestWorld(dir);
        Entity noob = w.spawn(TheKingSwordModEntities.THE_NOOB.get(), 0, 64, 0);
        DragionnsRemover.absoluteDeletion(noob);
        DragionnsRemover.absoluteDeletion(null);
        DragionnsRemover.destroyDragionn(w.level, 0, 64, 0);
        MetapotentFlashfur.eraseMetapotent();
        assertTrue(w.held(noob) && !noob.m_213877_());
    }
}
