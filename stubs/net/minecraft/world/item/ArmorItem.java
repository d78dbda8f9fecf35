// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(properties);
        // as in the game, the item is made from the material's durability, defense, toughness and knockback resistance
        material.m_266425_(type);
        material.m_7366_(type);
        material.m_6651_();
        material.m_6649_();
    }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }
}
