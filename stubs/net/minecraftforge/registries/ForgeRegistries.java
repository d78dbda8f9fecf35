// Stand-in for Forge: only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
    public static final IForgeRegistry<Attribute> ATTRIBUTES = ForgeRegistry.of(Registries.f_256728_);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(Registries.f_256939_);
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(Registries.f_256913_);

    static {
        ITEMS.register(new ResourceLocation("air"), Items.f_41852_);
        ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.f_20532_);
        ENTITY_TYPES.register(new ResourceLocation("item"), EntityType.f_20461_);
        ENTITY_TYPES.register(new ResourceLocation("item_display"), EntityType.f_268643_);
        ENTITY_TYPES.register(new ResourceLocation("slime"), EntityType.f_20526_);
    }
}
