// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.entity;

import net.minecraft.world.entity.Entity;

public interface EntityInLevelCallback {
    EntityInLevelCallback f_156799_ = new EntityInLevelCallback() {
        public void m_156793_() {}
        public void m_142472_(Entity.RemovalReason reason) {}
    };

    /** The entity moved. */
    void m_156793_();

    /** The entity was removed. */
    void m_142472_(Entity.RemovalReason reason);
}
