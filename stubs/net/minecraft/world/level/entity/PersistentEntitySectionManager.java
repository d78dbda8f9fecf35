// Stand-in for Minecraft: the server level's entity storage.
package net.minecraft.world.level.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public class PersistentEntitySectionManager<T extends Entity> {
    public final Set<UUID> f_157491_ = new HashSet<>();
    public final EntityLookup<T> f_157494_ = new EntityLookup<>();
    public final EntitySectionStorage<T> f_157495_;
    public final LevelEntityGetter<T> f_157496_;
    private final Consumer<T> onRemoved;

    /** onRemoved takes a removed entity out of the level's other structures. */
    public PersistentEntitySectionManager(Class<T> entityClass, Consumer<T> onRemoved) {
        f_157495_ = new EntitySectionStorage<>(entityClass);
        f_157496_ = new LevelEntityGetterAdapter<>(f_157494_, f_157495_);
        this.onRemoved = entity -> {
            f_157491_.remove(entity.m_20148_());
            onRemoved.accept(entity);
        };
    }

    /** False when an entity of that UUID is already known. */
    public boolean m_157533_(T entity) {
        if (!f_157491_.add(entity.m_20148_())) return false;
        new SectionCallback<>(entity, f_157494_, f_157495_, onRemoved);
        return true;
    }

    public void m_157509_(long key, EntitySection<T> section) {
        if (section.m_156833_()) f_157495_.m_156897_(key);
    }

    public LevelEntityGetter<T> m_157567_() { return f_157496_; }
}
