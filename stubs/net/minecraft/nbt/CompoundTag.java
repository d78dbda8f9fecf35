// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128359_(String key, String value) { tags.put(key, value); }

    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }

    public void m_128347_(String key, double value) { tags.put(key, value); }

    public double m_128459_(String key) { return tags.get(key) instanceof Double d ? d : 0.0; }

    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public Set<String> m_128431_() { return tags.keySet(); }
}
