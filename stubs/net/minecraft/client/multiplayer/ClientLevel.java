// Stand-in for Minecraft: the client's copy of a level.
package net.minecraft.client.multiplayer;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.entity.LevelCallback;
import net.minecraft.world.level.entity.TransientEntitySectionManager;
import net.minecraftforge.entity.PartEntity;

public class ClientLevel extends Level {
    public final EntityTickList f_171630_ = new EntityTickList();
    public final TransientEntitySectionManager<Entity> f_171631_;
    public final List<AbstractClientPlayer> f_104566_ = new ArrayList<>();
    public final Int2ObjectMap<PartEntity<?>> partEntities = new Int2ObjectOpenHashMap<>();

    public ClientLevel(ResourceKey<Level> dimension) {
        super(true, dimension);
        f_171631_ = new TransientEntitySectionManager<>(Entity.class, new LevelCallback<>() {
            public void m_141981_(Entity entity) { f_171630_.m_156912_(entity); }
            public void m_141986_(Entity entity) { f_104566_.remove(entity); }
        });
    }

    /** Holds the entity in place of any other of its id. */
    public void addEntity(Entity entity) {
        m_171642_(entity.m_19879_(), Entity.RemovalReason.DISCARDED);
        entity.f_19853_ = this;
        f_171631_.m_157652_(entity);
        f_171630_.m_156908_(entity);
        if (entity instanceof AbstractClientPlayer player) f_104566_.add(player);
        entity.onAddedToWorld();
    }

    public void m_171642_(int id, Entity.RemovalReason reason) {
        Entity entity = m_6815_(id);
        if (entity != null) {
            entity.m_142467_(reason);
            entity.m_142036_();
        }
    }

    /** Whether the client ticks the entity's death, by its distance to the player: this stand-in's world is all in reach. */
    public boolean m_183599_(Entity entity) { return true; }

    public Iterable<Entity> m_104735_() { return f_171631_.m_157645_().m_142273_(); }

    @Override
    public Entity m_6815_(int id) { return f_171631_.f_157637_.m_156812_(id); }
}
