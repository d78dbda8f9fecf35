// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
