// Stand-in for Minecraft: the game's armour material, all eight of its members.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public interface ArmorMaterial {
    int m_266425_(ArmorItem.Type type);

    int m_7366_(ArmorItem.Type type);

    int m_6646_();

    SoundEvent m_7344_();

    Ingredient m_6230_();

    /** Names the armour's textures: textures/models/armor/<name>_layer_1.png and _layer_2.png. */
    String m_6082_();

    float m_6651_();

    float m_6649_();
}
