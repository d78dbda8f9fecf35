// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    private boolean moving;

    public void m_26573_() { moving = false; }
}
