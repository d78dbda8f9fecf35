// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.entity;

import java.util.UUID;

import net.minecraft.world.entity.Entity;

public class LevelEntityGetterAdapter<T extends Entity> implements LevelEntityGetter<T> {
    public final EntityLookup<T> f_156940_;

    public LevelEntityGetterAdapter(EntityLookup<T> visibleEntities, EntitySectionStorage<T> sectionStorage) {
        f_156940_ = visibleEntities;
    }

    public T m_142694_(int id) { return f_156940_.m_156812_(id); }

    public T m_142694_(UUID uuid) { return f_156940_.m_156819_(uuid); }

    public Iterable<T> m_142273_() { return f_156940_.m_156811_(); }
}
