// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.entity;

import net.minecraft.util.ClassInstanceMultiMap;

public class EntitySection<T> {
    public final ClassInstanceMultiMap<T> f_156827_;

    public EntitySection(Class<T> baseClass) {
        f_156827_ = new ClassInstanceMultiMap<>(baseClass);
    }

    public boolean m_156833_() { return f_156827_.isEmpty(); }
}
