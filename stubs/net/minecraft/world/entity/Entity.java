// Stand-in for Minecraft: only what the mod and its host call.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityAccess;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

public abstract class Entity implements EntityAccess {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    public int f_19848_ = ENTITY_COUNTER.incrementAndGet();
    public UUID f_19820_;
    public Level f_19853_;
    public Entity.RemovalReason f_146795_;
    public EntityInLevelCallback f_146801_ = EntityInLevelCallback.f_156799_;
    public Vec3 f_19825_ = Vec3.f_82478_;
    public Vec3 f_19827_ = Vec3.f_82478_;
    public double f_19854_, f_19855_, f_19856_;
    private AABB f_19828_ = new AABB(0, 0, 0, 0, 0, 0);
    public boolean f_19794_;
    public int f_19802_;
    public final SynchedEntityData f_19804_;
    public boolean f_19811_;
    public boolean f_19812_;
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    public float f_19789_;
    public boolean isAddedToWorld;
    private final EntityType<?> type;
    private boolean shiftKeyDown, invulnerable;
    private final Set<String> tags = new HashSet<>();
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19820_ = new UUID(f_19796_.m_188505_(), f_19796_.m_188505_());
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return f_19848_; }
    public void m_20234_(int id) { f_19848_ = id; }
    public UUID m_20148_() { return f_19820_; }
    public void m_20084_(UUID uuid) { f_19820_ = uuid; }
    public Level m_9236_() { return f_19853_; }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public DamageSources m_269291_() { return DamageSources.INSTANCE; }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public MinecraftServer m_20194_() { return f_19853_ instanceof ServerLevel level ? level.m_7654_() : null; }

    /** modid:path of the entity's type, null where the type is not saved (players). */
    public String m_20078_() {
        return type.m_20584_() ? String.valueOf(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(type)) : null;
    }

    public void m_7350_(net.minecraft.network.syncher.EntityDataAccessor<?> accessor) {}

    // position
    public double m_20185_() { return f_19825_.f_82479_; }
    public double m_20186_() { return f_19825_.f_82480_; }
    public double m_20189_() { return f_19825_.f_82481_; }
    public Vec3 m_20182_() { return f_19825_; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(f_19825_.f_82479_, f_19825_.f_82480_, f_19825_.f_82481_); }
    public AABB m_20191_() { return f_19828_; }
    public void m_20011_(AABB bb) { f_19828_ = bb; }

    public void m_20343_(double x, double y, double z) {
        f_19825_ = new Vec3(x, y, z);
        f_146801_.m_156793_();
    }

    public void m_6034_(double x, double y, double z) {
        m_20343_(x, y, z);
        float w = type.m_20678_() / 2.0F;
        m_20011_(new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w));
    }

    public Vec3 m_20184_() { return f_19827_; }
    public void m_20334_(double x, double y, double z) { f_19827_ = new Vec3(x, y, z); }
    public void m_146926_(float xRot) {}
    public void m_146922_(float yRot) {}

    // flags
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    public void m_6842_(boolean invisible) {}
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public Set<String> m_19880_() { return tags; }
    public boolean m_6084_() { return !m_213877_(); }

    // removal
    public boolean m_213877_() { return f_146795_ != null; }
    public Entity.RemovalReason m_146911_() { return f_146795_; }

    /** Keeps an earlier reason; the level's callback takes the entity out each time. */
    public void m_142467_(Entity.RemovalReason reason) {
        if (f_146795_ == null) f_146795_ = reason;
        if (f_146795_.m_146965_()) m_8127_();
        f_146801_.m_142472_(reason);
    }

    public void m_142687_(Entity.RemovalReason reason) { m_142467_(reason); }
    public void m_146870_() { m_142687_(Entity.RemovalReason.DISCARDED); }
    public void m_6074_() { m_142687_(Entity.RemovalReason.KILLED); }
    public void m_142036_() {}
    public void m_8127_() {}
    public void m_19877_() {}
    public void m_20153_() {}
    public List<Entity> m_20197_() { return new ArrayList<>(); }
    public void m_213651_(BiConsumer<DynamicGameEventListener<?>, ServerLevel> action) {}

    // saving
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128359_("UUID", f_19820_.toString());
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        if (tag.m_128441_("UUID")) f_19820_ = UUID.fromString(tag.m_128461_("UUID"));
        m_7378_(tag);
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    // Forge additions
    public void onAddedToWorld() { isAddedToWorld = true; }
    public void onRemovedFromWorld() { isAddedToWorld = false; }
    public void invalidateCaps() {}
    public boolean isMultipartEntity() { return false; }
    public PartEntity<?>[] getParts() { return null; }

    public void m_8119_() {}

    public enum RemovalReason {
        KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);

        private final boolean destroy;

        RemovalReason(boolean destroy) { this.destroy = destroy; }

        public boolean m_146965_() { return destroy; }
    }
}
