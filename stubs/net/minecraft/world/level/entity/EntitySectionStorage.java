// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.entity;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

public class EntitySectionStorage<T> {
    private final Class<T> baseClass;
    private final Long2ObjectMap<EntitySection<T>> sections = new Long2ObjectOpenHashMap<>();

    public EntitySectionStorage(Class<T> baseClass) {
        this.baseClass = baseClass;
    }

    public EntitySection<T> m_156895_(long key) { return sections.get(key); }

    public EntitySection<T> m_156893_(long key) { return sections.computeIfAbsent(key, k -> new EntitySection<>(baseClass)); }

    public void m_156897_(long key) { sections.remove(key); }
}
