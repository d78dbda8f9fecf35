// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.entity;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.Entity;

public class EntityTickList {
    public Int2ObjectMap<Entity> f_156903_ = new Int2ObjectLinkedOpenHashMap<>();

    /** Does nothing: the stand-in keeps one map and makes no copy of it. */
    public void m_156907_() {}

    public void m_156908_(Entity entity) { f_156903_.put(entity.m_19879_(), entity); }

    public void m_156912_(Entity entity) { f_156903_.remove(entity.m_19879_()); }

    public boolean m_156914_(Entity entity) { return f_156903_.containsKey(entity.m_19879_()); }
}
