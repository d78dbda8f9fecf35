package melsanex.kingsword.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

// 原版无尽盔甲
public abstract class OriginalCosmosArmor extends ArmorItem {
    private static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        public String m_6082_() { return "the_king_sword:original_cosmos"; }
    };

    public OriginalCosmosArmor(ArmorItem.Type type) {
        super(MATERIAL, type, new Item.Properties());
    }

    /**
     * True only when each of the four armour slots holds a piece of this set.
     */
    public static boolean isWearingFullSet(LivingEntity entity) {
        return entity.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof OriginalCosmosArmor
                && entity.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof OriginalCosmosArmor
                && entity.m_6844_(EquipmentSlot.LEGS).m_41720_() instanceof OriginalCosmosArmor
                && entity.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof OriginalCosmosArmor;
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
