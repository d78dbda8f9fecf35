// Stand-in for Minecraft: only what the mod calls.
package net.minecraft;

public enum ChatFormatting {
    BLUE(0x5555FF), GRAY(0xAAAAAA), RED(0xFF5555), BOLD(null);

    private final Integer color;

    ChatFormatting(Integer color) {
        this.color = color;
    }

    public boolean m_126761_() { return color != null; }
    public Integer m_126665_() { return color; }
}
