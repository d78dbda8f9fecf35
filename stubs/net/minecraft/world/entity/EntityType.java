// Stand-in for Minecraft: only what the mod and its host call.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
    /** The player: not saved, not made by a factory. */
    public static final EntityType<Player> f_20532_ = new EntityType<>(null, false, 0.6F, 1.8F, null, "player");
    /** The dropped item and the item display: not living, so no default attributes. */
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(ItemEntity::new, true, 0.25F, 0.25F, null, "item");
    public static final EntityType<Display.ItemDisplay> f_268643_ = new EntityType<>(Display.ItemDisplay::new, true, 0.0F, 0.0F, null, "item_display");
    /** A vanilla mob with default attributes. */
    public static final EntityType<Slime> f_20526_ = new EntityType<>(Slime::new, true, 2.04F, 2.04F, null, "slime");

    private final EntityFactory<T> factory;
    private final boolean serialize;
    private final float width, height;
    private final BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;
    private final String descriptionId;

    private EntityType(EntityFactory<T> factory, boolean serialize, float width, float height,
            BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory, String id) {
        this.factory = factory;
        this.serialize = serialize;
        this.width = width;
        this.height = height;
        this.customClientFactory = customClientFactory;
        this.descriptionId = "entity." + id.replace(':', '.');
    }

    public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }

    /** The client copy of a server entity: the custom client factory when there is one. */
    public T customClientSpawn(PlayMessages.SpawnEntity packet, Level level) {
        return customClientFactory != null ? customClientFactory.apply(packet, level) : m_20615_(level);
    }

    public boolean m_20584_() { return serialize; }
    public float m_20678_() { return width; }
    public float m_20679_() { return height; }
    public String m_20675_() { return descriptionId; }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;
        private BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }
        public Builder<T> setTrackingRange(int range) { return this; }
        public Builder<T> setUpdateInterval(int interval) { return this; }

        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
            this.customClientFactory = customClientFactory;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, true, width, height, customClientFactory, id);
        }
    }
}
