// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.core;

public interface Holder<T> {
    static <T> Holder<T> m_205709_(T value) { return () -> value; }

    T m_203334_();
}
