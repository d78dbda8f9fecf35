// Stand-in for Minecraft: only what the mod calls. The stand-in keeps no scores, so a removed entity has none to lose.
package net.minecraft.world.scores;

import net.minecraft.world.entity.Entity;

public class Scoreboard {
    public void m_83420_(Entity entity) {}
}
