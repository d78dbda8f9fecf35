package melsanex.kingsword.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

// 无尽盔甲
public abstract class MyCosmosArmorItem extends ArmorItem {
    private static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        public int m_266425_(ArmorItem.Type type) { return 9999; }
        public int m_7366_(ArmorItem.Type type) { return new int[] {3, 8, 6, 3}[type.ordinal()]; }
        public int m_6646_() { return 15; }
        public SoundEvent m_7344_() { return SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_netherite")); }
        public Ingredient m_6230_() { return Ingredient.m_151265_(); }
        public String m_6082_() { return "the_king_sword:cosmos"; }
        public float m_6651_() { return 3.0f; }
        public float m_6649_() { return 0.1f; }
    };

    public MyCosmosArmorItem(ArmorItem.Type type) {
        super(MATERIAL, type, new Item.Properties());
    }

    public static boolean isWearingFullSet(LivingEntity entity) {
        return isWearingFullSet(entity, MyCosmosArmorItem.class);
    }

    /**
     * True only when each of the four armour slots holds a piece of the given set.
     */
    static boolean isWearingFullSet(LivingEntity entity, Class<? extends ArmorItem> set) {
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            if (!set.isInstance(entity.m_6844_(slot).m_41720_())) return false;
        }
        return true;
    }

    public static class Helmet extends MyCosmosArmorItem {
        public Helmet() { super(ArmorItem.Type.HELMET); }
    }

    public static class Chestplate extends MyCosmosArmorItem {
        public Chestplate() { super(ArmorItem.Type.CHESTPLATE); }
    }

    public static class Leggings extends MyCosmosArmorItem {
        public Leggings() { super(ArmorItem.Type.LEGGINGS); }
    }

    public static class Boots extends MyCosmosArmorItem {
        public Boots() { super(ArmorItem.Type.BOOTS); }
    }
}
