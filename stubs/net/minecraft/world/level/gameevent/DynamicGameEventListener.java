// Stand-in for Minecraft: only what the mod calls. The stand-in has no game events, so there is nothing to unregister.
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;

public class DynamicGameEventListener<T> {
    public void m_223634_(ServerLevel level) {}
}
