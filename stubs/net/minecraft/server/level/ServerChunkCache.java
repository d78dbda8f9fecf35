// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;

public class ServerChunkCache {
    public final ChunkMap f_8325_;

    public ServerChunkCache(ServerLevel level) {
        f_8325_ = new ChunkMap(level);
    }

    public void m_8443_(Entity entity) { f_8325_.m_140331_(entity); }
}
