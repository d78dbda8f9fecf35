// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity;

public class WalkAnimationState {
    public void m_267771_(float speed) {}

    public void m_267566_(float speed, float factor) {}
}
