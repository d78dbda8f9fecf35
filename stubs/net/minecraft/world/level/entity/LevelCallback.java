// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.entity;

public interface LevelCallback<T> {
    /** The entity stops ticking. */
    void m_141981_(T entity);

    /** The entity is destroyed. */
    void m_141986_(T entity);
}
