// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class ServerBossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public void m_6543_(ServerPlayer player) { players.add(player); }

    public void m_7706_() { players.clear(); }

    public Collection<ServerPlayer> m_8324_() { return players; }
}
