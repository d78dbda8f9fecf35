// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed, position;

    public void m_267771_(float speed) { this.speed = speed; }

    public void m_267566_(float speed, float factor) {
        this.speed += (speed - this.speed) * factor;
        this.position += this.speed;
    }
}
