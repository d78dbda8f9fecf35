// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    private static final RenderType LIGHTNING = new RenderType("lightning");

    public static RenderType m_110502_() { return LIGHTNING; }
}
