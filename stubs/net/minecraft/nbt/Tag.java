// Stand-in for Minecraft: only what the stand-in's tags need.
package net.minecraft.nbt;

public interface Tag {
}
