// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.network.chat;

import java.util.List;


public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }

    Style m_7383_();

    List<Component> m_7360_();

    /** This part's own text, translated where it is a key. */
    String contents();

    default String getString() {
        StringBuilder text = new StringBuilder(contents());
        for (Component sibling : m_7360_()) text.append(sibling.getString());
        return text.toString();
    }
}
