// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public void m_8041_() {}
}
