// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Brain<E> {
    private final Map memories = new HashMap<>();
    private final Set<String> runningBehaviors = new HashSet<>();

    public void m_147343_() { runningBehaviors.clear(); }
}
