// Stand-in for Minecraft: only what the mod calls. Mobs do not move in the stand-in, so there is no path to stop.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public void m_26573_() {}
}
