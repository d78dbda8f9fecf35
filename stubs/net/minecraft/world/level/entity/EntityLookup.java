// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.entity;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EntityLookup<T extends EntityAccess> {
    public final Int2ObjectMap<T> f_156807_ = new Int2ObjectLinkedOpenHashMap<>();
    public final Map<UUID, T> f_156808_ = new HashMap<>();

    public void m_156814_(T entity) {
        f_156807_.put(entity.m_19879_(), entity);
        f_156808_.put(entity.m_20148_(), entity);
    }

    public void m_156822_(T entity) {
        f_156807_.remove(entity.m_19879_());
        f_156808_.remove(entity.m_20148_());
    }

    public T m_156812_(int id) { return f_156807_.get(id); }

    public T m_156819_(UUID uuid) { return f_156808_.get(uuid); }

    public Iterable<T> m_156811_() { return f_156807_.values(); }
}
