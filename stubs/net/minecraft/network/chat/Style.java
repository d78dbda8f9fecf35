// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor f_131100_, Boolean f_131101_) {
    public static final Style f_131099_ = new Style(null, null);

    public TextColor m_131135_() { return f_131100_; }
    public boolean m_131154_() { return Boolean.TRUE.equals(f_131101_); }
    public Style m_131148_(TextColor color) { return new Style(color, f_131101_); }
    public Style m_131136_(Boolean bold) { return new Style(f_131100_, bold); }

    public Style m_131157_(ChatFormatting formatting) {
        return formatting.m_126761_() ? m_131148_(TextColor.m_131266_(formatting.m_126665_())) : m_131136_(true);
    }
}
