// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int f_135010_) {
    public int m_135015_() { return f_135010_; }
}
