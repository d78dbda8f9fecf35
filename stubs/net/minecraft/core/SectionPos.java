// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.core;

public class SectionPos {
    /** The key of the 16-block section that holds the position. */
    public static long m_175568_(BlockPos pos) {
        return BlockPos.m_121882_(pos.m_123341_() >> 4, pos.m_123342_() >> 4, pos.m_123343_() >> 4);
    }
}
