// Stand-in for Minecraft: the trackers that tell each player of the entities it sees.
package net.minecraft.server.level;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.server.network.ServerPlayerConnection;
import net.minecraft.world.entity.Entity;

public class ChunkMap {
    public final Int2ObjectMap<TrackedEntity> f_140150_ = new Int2ObjectOpenHashMap<>();
    private final ServerLevel level;

    public ChunkMap(ServerLevel level) {
        this.level = level;
    }

    /** Every player of the level starts seeing the entity; a player also starts seeing the others. */
    public void m_140199_(Entity entity) {
        TrackedEntity tracked = new TrackedEntity(entity);
        f_140150_.put(entity.m_19879_(), tracked);
        for (ServerPlayer player : level.f_8546_) tracked.m_140497_(player);
        if (entity instanceof ServerPlayer player) m_140192_(player, true);
    }

    public void m_140331_(Entity entity) {
        if (entity instanceof ServerPlayer player) m_140192_(player, false);
        TrackedEntity tracked = f_140150_.remove(entity.m_19879_());
        if (tracked != null) {
            for (ServerPlayerConnection connection : new ArrayList<>(tracked.f_140475_)) tracked.f_140471_.m_8534_(connection.m_142253_());
        }
    }

    public void m_140192_(ServerPlayer player, boolean added) {
        for (TrackedEntity tracked : new ArrayList<>(f_140150_.values())) {
            if (added) tracked.m_140497_(player);
            else tracked.m_140485_(player);
        }
    }

    public class TrackedEntity {
        public final ServerEntity f_140471_;
        public final Set<ServerPlayerConnection> f_140475_ = new LinkedHashSet<>();

        public TrackedEntity(Entity entity) {
            f_140471_ = new ServerEntity(entity);
        }

        public void m_140497_(ServerPlayer player) {
            if (player != f_140471_.f_8510_ && f_140475_.add(player.f_8906_)) f_140471_.m_8541_(player);
        }

        public void m_140485_(ServerPlayer player) {
            if (f_140475_.remove(player.f_8906_)) f_140471_.m_8534_(player);
        }
    }
}
