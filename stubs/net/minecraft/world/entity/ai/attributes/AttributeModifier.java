// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public record AttributeModifier(String f_22194_, double f_22195_) {
}
