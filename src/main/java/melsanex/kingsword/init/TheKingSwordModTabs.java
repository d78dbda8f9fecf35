/*
 * Registers one creative tab, the_king_sword, built with a CreativeModeTab.builder() chain. The
 * chain sets a Component from the item_group.the_king_sword.the_king_sword key, an icon supplier
 * that returns a KING_SWORD stack and a callback that lists items, and m_257652_ finishes the
 * builder.
 */
package melsanex.kingsword.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TheKingSwordModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "the_king_sword");

    public static final RegistryObject<CreativeModeTab> THE_KING_SWORD = REGISTRY.register("the_king_sword", () -> CreativeModeTab.builder()
        .m_257941_(Component.m_237115_("item_group.the_king_sword.the_king_sword"))
        .m_257737_(() -> new ItemStack(TheKingSwordModItems.KING_SWORD.get()))
        .m_257501_((parameters, tabData) -> {
            // The callback passes eleven items to m_246326_ in this order: the king sword, then
            // the cosmos sword and its four armor pieces, then the original cosmos sword and its
            // four pieces. Each item is looked up through .get() each time the callback runs.
            tabData.m_246326_(TheKingSwordModItems.KING_SWORD.get());
            tabData.m_246326_(TheKingSwordModItems.COSMOS_SWORD.get());
            tabData.m_246326_(TheKingSwordModItems.COSMOS_HELMET.get());
            tabData.m_246326_(TheKingSwordModItems.COSMOS_CHESTPLATE.get());
            tabData.m_246326_(TheKingSwordModItems.COSMOS_LEGGINGS.get());
            tabData.m_246326_(TheKingSwordModItems.COSMOS_BOOTS.get());
            tabData.m_246326_(TheKingSwordModItems.ORIGINAL_COSMOS_SWORD.get());
            tabData.m_246326_(TheKingSwordModItems.ORIGINAL_COSMOS_HELMET.get());
            tabData.m_246326_(TheKingSwordModItems.ORIGINAL_COSMOS_CHESTPLATE.get());
            tabData.m_246326_(TheKingSwordModItems.ORIGINAL_COSMOS_LEGGINGS.get());
            tabData.m_246326_(TheKingSwordModItems.ORIGINAL_COSMOS_BOOTS.get());
        }).m_257652_());
}
