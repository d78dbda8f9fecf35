// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class Scoreboard {
    private final Map<String, Integer> scores = new HashMap<>();

    public void m_83420_(Entity entity) { scores.remove(entity.m_20148_().toString()); }
}
