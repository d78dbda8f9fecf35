package melsanex.kingsword;

import static melsanex.kingsword.init.TheKingSwordModEntities.*;
import static melsanex.kingsword.init.TheKingSwordModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import melsanex.kingsword.network.*;

class LoadingTest {
    @TempDir
    Path world;

    @Test
    void registersItemsEntitiesTabAndChannel() {
        new TestWorld(world);
        assertEquals(12, ForgeRegistries.ITEMS.getValues().stream()
                .filter(i -> ForgeRegistries.ITEMS.getKey(i).m_135827_().equals("the_king_sword")).count());
        for (var type : List.of(THE_ONIPOTENT, THE_NOOB, BLUE_LIGHTING, PINK_LIGHTING, RAINBOW_LIGHTING))
            assertSame(type.get(), ForgeRegistries.ENTITY_TYPES.getValue(type.getId()));

        CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("the_king_sword", "the_king_sword"));
        assertEquals("The King Sword", tab.m_40786_().getString());
        assertEquals(List.of(KING_SWORD.get(), COSMOS_SWORD.get(), COSMOS_HELMET.get(), COSMOS_CHESTPLATE.get(),
                COSMOS_LEGGINGS.get(), COSMOS_BOOTS.get(), ORIGINAL_COSMOS_SWORD.get(), ORIGINAL_COSMOS_HELMET.get(),
                ORIGINAL_COSMOS_CHESTPLATE.get(), ORIGINAL_COSMOS_LEGGINGS.get(), ORIGINAL_COSMOS_BOOTS.get()),
                tab.m_261235_().stream().map(ItemStack::m_41720_).toList());

        for (Class<?> message : List.of(S2CSyncPlayerSetDeltaMovement.class, S2CSyncSetFloatField.class,
                S2CSyncDeathAnimation.class, C2SObliterateTarget.class))
            assertTrue(NetworkHandler.INSTANCE.isRegistered(message), message.getSimpleName());
    }

    @Test
    void registersKingDamageButAddsItToNoType() {
        new TestWorld(world);
        var kingDamage = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("the_king_sword", "king_damage"));
        assertNotNull(kingDamage);

        // as in the game, neither type the mod names has a default attribute set, so none gets king_damage
        assertNull(DefaultAttributes.m_22297_(EntityType.f_20461_));
        assertNull(DefaultAttributes.m_22297_(EntityType.f_268643_));
        assertFalse(DefaultAttributes.m_22297_(EntityType.f_20532_).m_22258_(kingDamage));
    }
}
