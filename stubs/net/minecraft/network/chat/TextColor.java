// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.network.chat;

public record TextColor(int f_131257_) {
    public static TextColor m_131266_(int rgb) { return new TextColor(rgb & 0xFFFFFF); }

    public int m_131265_() { return f_131257_; }

    public String m_131274_() { return String.format("#%06X", f_131257_); }
}
