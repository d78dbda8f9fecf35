// Stand-in for Minecraft: only what the mod calls.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private int depth;

    public void m_85836_() { depth++; }

    public void m_85849_() { depth--; }
}
