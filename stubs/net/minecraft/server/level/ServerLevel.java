// Stand-in for Minecraft: a server level that holds entities, with no blocks.
package net.minecraft.server.level;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;
import net.minecraftforge.entity.PartEntity;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final EntityTickList f_143243_ = new EntityTickList();
    public final PersistentEntitySectionManager<Entity> f_143244_;
    public final List<ServerPlayer> f_8546_ = new ArrayList<>();
    public final Set<Mob> f_143246_ = new HashSet<>();
    public final Int2ObjectMap<PartEntity<?>> f_143247_ = new Int2ObjectOpenHashMap<>();
    public boolean f_200893_;
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(false, dimension);
        this.server = server;
        this.chunkSource = new ServerChunkCache(this);
        this.f_143244_ = new PersistentEntitySectionManager<>(Entity.class, this::onEntityRemoved);
    }

    private void onEntityRemoved(Entity entity) {
        f_143243_.m_156912_(entity);
        chunkSource.m_8443_(entity);
        if (entity instanceof ServerPlayer player) f_8546_.remove(player);
        if (entity instanceof Mob mob) f_143246_.remove(mob);
    }

    /** Adds the entity to the lookup, its section, the tick list and the trackers. */
    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        if (!f_143244_.m_157533_(entity)) return false;
        f_143243_.m_156908_(entity);
        if (entity instanceof ServerPlayer player) f_8546_.add(player);
        if (entity instanceof Mob mob) f_143246_.add(mob);
        chunkSource.f_8325_.m_140199_(entity);
        entity.onAddedToWorld();
        return true;
    }

    @Override
    public MinecraftServer m_7654_() { return server; }
    public ServerChunkCache m_7726_() { return chunkSource; }
    public LevelEntityGetter<Entity> m_142646_() { return f_143244_.m_157567_(); }
    public Iterable<Entity> m_8583_() { return m_142646_().m_142273_(); }
    public Entity m_8791_(UUID uuid) { return m_142646_().m_142694_(uuid); }
    public void m_8878_() {}

    @Override
    public Entity m_6815_(int id) { return m_142646_().m_142694_(id); }
}
