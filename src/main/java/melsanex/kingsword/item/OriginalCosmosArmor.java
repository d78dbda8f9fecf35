package melsanex.kingsword.item;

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
