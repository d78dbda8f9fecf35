// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER
}
