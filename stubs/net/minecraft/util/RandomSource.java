// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        Random random = new Random();
        return new RandomSource() {
            public long m_188505_() { return random.nextLong(); }
            public int m_188503_(int bound) { return random.nextInt(bound); }
        };
    }

    long m_188505_();

    int m_188503_(int bound);
}
