// Stand-in for Minecraft: the client level's entity storage.
package net.minecraft.world.level.entity;

import net.minecraft.world.entity.Entity;

public class TransientEntitySectionManager<T extends Entity> {
    public final LevelCallback<T> f_157636_;
    public final EntityLookup<T> f_157637_ = new EntityLookup<>();
    public final EntitySectionStorage<T> f_157638_;
    public final LevelEntityGetter<T> f_157640_;

    public TransientEntitySectionManager(Class<T> entityClass, LevelCallback<T> callbacks) {
        f_157636_ = callbacks;
        f_157638_ = new EntitySectionStorage<>(entityClass);
        f_157640_ = new LevelEntityGetterAdapter<>(f_157637_, f_157638_);
    }

    public void m_157652_(T entity) {
        new SectionCallback<>(entity, f_157637_, f_157638_, removed -> {
            f_157636_.m_141981_(removed);
            f_157636_.m_141986_(removed);
        });
    }

    public void m_157648_(long key, EntitySection<T> section) {
        if (section.m_156833_()) f_157638_.m_156897_(key);
    }

    public LevelEntityGetter<T> m_157645_() { return f_157640_; }
}
