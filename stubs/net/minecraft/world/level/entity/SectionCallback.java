// Stand-in for Minecraft: the level callback that the entity managers give each entity they hold.
package net.minecraft.world.level.entity;

import java.util.function.Consumer;

import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.Entity;

class SectionCallback<T extends Entity> implements EntityInLevelCallback {
    private final T entity;
    private final EntityLookup<T> lookup;
    private final EntitySectionStorage<T> storage;
    private final Consumer<T> onRemoved;
    private long sectionKey;

    /** Puts the entity in the lookup and its section, and becomes its callback. */
    SectionCallback(T entity, EntityLookup<T> lookup, EntitySectionStorage<T> storage, Consumer<T> onRemoved) {
        this.entity = entity;
        this.lookup = lookup;
        this.storage = storage;
        this.onRemoved = onRemoved;
        this.sectionKey = SectionPos.m_175568_(entity.m_20183_());
        lookup.m_156814_(entity);
        storage.m_156893_(sectionKey).f_156827_.add(entity);
        entity.f_146801_ = this;
    }

    private void leaveSection() {
        EntitySection<T> section = storage.m_156895_(sectionKey);
        if (section == null) return;
        section.f_156827_.remove(entity);
        if (section.m_156833_()) storage.m_156897_(sectionKey);
    }

    public void m_156793_() {
        long key = SectionPos.m_175568_(entity.m_20183_());
        if (key == sectionKey) return;
        leaveSection();
        sectionKey = key;
        storage.m_156893_(key).f_156827_.add(entity);
    }

    public void m_142472_(Entity.RemovalReason reason) {
        leaveSection();
        lookup.m_156822_(entity);
        entity.f_146801_ = EntityInLevelCallback.f_156799_;
        onRemoved.accept(entity);
    }
}
