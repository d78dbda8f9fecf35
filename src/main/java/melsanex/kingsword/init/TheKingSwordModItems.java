/*
 * Registers twelve items in a DeferredRegister under the_king_sword: three swords, a spawn egg and
 * two four-piece armor sets. Each entry is a supplier, so the item objects are built when the
 * registry fires, not when this class loads. TheKingSwordModTabs reaches the items through these
 * RegistryObject fields.
 */
package melsanex.kingsword.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import melsanex.kingsword.item.KingSwordItem;
import melsanex.kingsword.item.MyCosmosArmorItem;
import melsanex.kingsword.item.MyCosmosSwordItem;
import melsanex.kingsword.item.OriginalCosmosArmor;
import melsanex.kingsword.item.OriginalCosmosSwordItem;

public class TheKingSwordModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_king_sword");

	public static final RegistryObject<Item> KING_SWORD = REGISTRY.register("king_sword", () -> new KingSwordItem());
	public static final RegistryObject<Item> COSMOS_SWORD = REGISTRY.register("cosmos_sword", () -> new MyCosmosSwordItem());
	public static final RegistryObject<Item> ORIGINAL_COSMOS_SWORD = REGISTRY.register("original_cosmos_sword", () -> new OriginalCosmosSwordItem());
	/**
	 * The entity type is passed as the THE_ONIPOTENT supplier rather than its value, so building
	 * the item does not resolve the type. The two ints are the egg's colour arguments.
	 */
	public static final RegistryObject<Item> THE_ONIPOTENT_SPAWN_EGG = REGISTRY.register("the_onipotent_spawn_egg", () -> new ForgeSpawnEggItem(TheKingSwordModEntities.THE_ONIPOTENT, -8847205, -3997482, new Item.Properties()));
	/**
	 * Registry names differ from field names here. The COSMOS_ pieces are registered as plain
	 * helmet, chestplate, leggings and boots, and the OriginalCosmosArmor pieces carry the
	 * original_ prefix. Model and language entries must use these registry names.
	 */
	public static final RegistryObject<Item> COSMOS_HELMET = REGISTRY.register("helmet", () -> new MyCosmosArmorItem.Helmet());
	public static final RegistryObject<Item> COSMOS_CHESTPLATE = REGISTRY.register("chestplate", () -> new MyCosmosArmorItem.Chestplate());
	public static final RegistryObject<Item> COSMOS_LEGGINGS = REGISTRY.register("leggings", () -> new MyCosmosArmorItem.Leggings());
	public static final RegistryObject<Item> COSMOS_BOOTS = REGISTRY.register("boots", () -> new MyCosmosArmorItem.Boots());
	public static final RegistryObject<Item> ORIGINAL_COSMOS_HELMET = REGISTRY.register("original_helmet", () -> new OriginalCosmosArmor.Helmet());
	public static final RegistryObject<Item> ORIGINAL_COSMOS_CHESTPLATE = REGISTRY.register("original_chestplate", () -> new OriginalCosmosArmor.Chestplate());
	public static final RegistryObject<Item> ORIGINAL_COSMOS_LEGGINGS = REGISTRY.register("original_leggings", () -> new OriginalCosmosArmor.Leggings());
	public static final RegistryObject<Item> ORIGINAL_COSMOS_BOOTS = REGISTRY.register("original_boots", () -> new OriginalCosmosArmor.Boots());
}
