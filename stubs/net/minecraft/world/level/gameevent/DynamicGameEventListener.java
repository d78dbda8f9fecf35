// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;

public class DynamicGameEventListener<T> {
    private ServerLevel level;

    public void m_223634_(ServerLevel level) { this.level = null; }
}
