// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;

public class Brain<E> {
    private final Map memories = new HashMap<>();

    public void m_147343_() {}
}
