package melsanex.kingsword.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

// 原版无尽盔甲
public abstract class OriginalCosmosArmor extends ArmorItem {
    private static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        public int m_266425_(ArmorItem.Type type) { return 9999; }
        public int m_7366_(ArmorItem.Type type) { return new int[] {3, 8, 6, 3}[type.ordinal()]; }
        public int m_6646_() { return 15; }
        public SoundEvent m_7344_() { return SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_netherite")); }
        public Ingredient m_6230_() { return Ingredient.m_151265_(); }
        public String m_6082_() { return "the_king_sword:original_cosmos"; }
        public float m_6651_() { return 3.0f; }
        public float m_6649_() { return 0.1f; }
    };

    public OriginalCosmosArmor(ArmorItem.Type type) {
        super(MATERIAL, type, new Item.Properties());
    }

    public static boolean isWearingFullSet(LivingEntity entity) {
        return MyCosmosArmorItem.isWearingFullSet(entity, OriginalCosmosArmor.class);
    }

    public static class Helmet extends OriginalCosmosArmor {
        public Helmet() { super(ArmorItem.Type.HELMET); }
    }

    public static class Chestplate extends OriginalCosmosArmor {
        public Chestplate() { super(ArmorItem.Type.CHESTPLATE); }
    }

    public static class Leggings extends OriginalCosmosArmor {
        public Leggings() { super(ArmorItem.Type.LEGGINGS); }
    }

    public static class Boots extends OriginalCosmosArmor {
        public Boots() { super(ArmorItem.Type.BOOTS); }
    }
}
