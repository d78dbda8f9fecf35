// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.item;

public interface ArmorMaterial {
    /** Names the armour's textures: textures/models/armor/<name>_layer_1.png and _layer_2.png. */
    String m_6082_();
}
