package melsanex.kingsword.entity;

import static melsanex.kingsword.init.TheKingSwordModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import melsanex.kingsword.TestWorld;

class EntitiesTest {
    @TempDir
    Path folder;

    @Test
    void mobsGetTheirAttributesAndSpawnOnGround() {
        TestWorld w = new TestWorld(folder);
        for (Monster mob : List.of(THE_ONIPOTENT.get().m_20615_(w.level), THE_NOOB.get().m_20615_(w.level))) {
            boolean big = mob instanceof TheOnipotentEntity;
            assertEquals(big ? 1024 : 20, mob.m_21233_());
            assertEquals(big ? 0.35 : 0.25, mob.m_21133_(Attributes.f_22279_));
            assertEquals(big ? 100 : 1, mob.m_21133_(Attributes.f_22281_));
            assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(mob.m_6095_()));
        }
    }

    @Test
    void clientFactoriesCopyEveryType() {
        TestWorld w = new TestWorld(folder);
        for (var type : List.of(THE_ONIPOTENT, THE_NOOB, BLUE_LIGHTING, PINK_LIGHTING, RAINBOW_LIGHTING)) {
            assertNotNull(w.clientCopy(w.spawn(type.get(), 0, 64, 0)), type.getId().toString());
        }
    }

    private static <T extends Entity> List<float[]> draw(TestWorld w, EntityType<T> type, long seed, PoseStack pose) throws Exception {
        T bolt = type.m_20615_(w.level);
        bolt.getClass().getField("seed").setLong(bolt, seed);
        BufferBuilder buffer = new BufferBuilder();
        EntityRenderers.create(type).m_7392_(bolt, 0, 0, pose, t -> buffer, 0);
        assertFalse(buffer.vertices.isEmpty());
        return buffer.vertices;
    }

    private static List<String> part(List<float[]> vertices, int from) {
        return vertices.stream().map(v -> Arrays.toString(Arrays.copyOfRange(v, from, from + 3))).toList();
    }

    private static <T extends Entity> String texture(TestWorld w, EntityType<T> type) {
        return EntityRenderers.create(type).m_5478_(type.m_20615_(w.level)).toString();
    }

    @Test
    void renderersDrawBoltsFromSeedInTheirColoursAndMobTextures() throws Exception {
        TestWorld w = new TestWorld(folder);
        PoseStack still = new PoseStack(), moved = new PoseStack();
        for (var type : List.of(BLUE_LIGHTING.get(), PINK_LIGHTING.get(), RAINBOW_LIGHTING.get())) {
            assertEquals(part(draw(w, type, 7, still), 0), part(draw(w, type, 7, still), 0));
            assertNotEquals(part(draw(w, type, 7, still), 0), part(draw(w, type, 8, still), 0));
        }
        for (float[] v : draw(w, BLUE_LIGHTING.get(), 1, still)) assertTrue(v[5] > v[3] && v[5] > v[4]);
        for (float[] v : draw(w, PINK_LIGHTING.get(), 1, still)) assertTrue(v[3] > v[4] && v[5] > v[4]);
        moved.m_85850_().m_252922_().translate(10, 20, 30);
        List<float[]> at = draw(w, BLUE_LIGHTING.get(), 7, still), there = draw(w, BLUE_LIGHTING.get(), 7, moved);
        for (int i = 0; i < at.size(); i++) assertTrue(new Vector3f(at.get(i)).add(10, 20, 30).equals(new Vector3f(there.get(i)), 1e-3f));
        // culled back faces: from each side some quad of the bolt faces the viewer
        for (Vector3f side : List.of(new Vector3f(1, 0, 0), new Vector3f(-1, 0, 0), new Vector3f(0, 0, 1), new Vector3f(0, 0, -1)))
            assertTrue(IntStream.iterate(0, q -> q < at.size(), q -> q + 4).anyMatch(q -> new Vector3f(at.get(q + 1)).sub(new Vector3f(at.get(q)))
                    .cross(new Vector3f(at.get(q + 2)).sub(new Vector3f(at.get(q)))).dot(side) > 0), side.toString());
        List<String> before = part(draw(w, RAINBOW_LIGHTING.get(), 1, still), 3);
        Thread.sleep(350);
        assertNotEquals(before, part(draw(w, RAINBOW_LIGHTING.get(), 1, still), 3));

        for (var type : List.of(THE_ONIPOTENT, THE_NOOB)) {
            String texture = "the_king_sword:textures/entities/" + type.getId().m_135815_() + ".png";
            assertEquals(texture, texture(w, type.get()));
            assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')), texture);
        }
    }

    @Test
    void langFileNamesEveryItemEntityAndTheAttribute() {
        new TestWorld(folder);
        Language lang = Language.m_128107_();
        Stream.concat(ForgeRegistries.ITEMS.getValues().stream().map(i -> "item." + ForgeRegistries.ITEMS.getKey(i)),
                ForgeRegistries.ENTITY_TYPES.getValues().stream().map(t -> "entity." + ForgeRegistries.ENTITY_TYPES.getKey(t)))
                .filter(k -> k.contains(".the_king_sword:"))
                .forEach(k -> assertTrue(lang.m_6722_(k.replace(':', '.')), k));
        assertTrue(lang.m_6722_("attribute.the_king_sword.king_damage"));
    }
}
