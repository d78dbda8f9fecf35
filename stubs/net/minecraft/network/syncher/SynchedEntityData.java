// Stand-in for Minecraft: an entity's synced values, with the dirty ones packed for the clients.
package net.minecraft.network.syncher;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    public final Entity f_135344_;
    public final Int2ObjectMap<DataItem<?>> f_135345_ = new Int2ObjectOpenHashMap<>();
    public boolean f_135348_;

    public SynchedEntityData(Entity entity) {
        f_135344_ = entity;
    }

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner) {
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement());
    }

    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        f_135345_.put(accessor.m_135015_(), new DataItem<>(accessor, value));
    }

    @SuppressWarnings("unchecked")
    public <T> DataItem<T> m_135379_(EntityDataAccessor<T> accessor) {
        DataItem<T> item = (DataItem<T>) f_135345_.get(accessor.m_135015_());
        if (item == null) throw new IllegalArgumentException("Unknown data id " + accessor.m_135015_());
        return item;
    }

    public <T> T m_135370_(EntityDataAccessor<T> accessor) { return m_135379_(accessor).m_135403_(); }

    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        DataItem<T> item = m_135379_(accessor);
        if (!value.equals(item.m_135403_())) {
            item.m_135397_(value);
            f_135344_.m_7350_(accessor);
            item.m_135401_(true);
            f_135348_ = true;
        }
    }

    /** The dirty values, now clean; null when none was dirty. */
    public List<DataValue<?>> m_135378_() {
        if (!f_135348_) return null;
        List<DataValue<?>> values = new ArrayList<>();
        for (DataItem<?> item : f_135345_.values()) {
            if (item.dirty) {
                item.m_135401_(false);
                values.add(new DataValue<>(item.m_135396_().m_135015_(), item.m_135403_()));
            }
        }
        f_135348_ = false;
        return values;
    }

    /** The values a client is sent. */
    @SuppressWarnings("unchecked")
    public void m_135356_(List<DataValue<?>> values) {
        for (DataValue<?> value : values) {
            DataItem<Object> item = (DataItem<Object>) f_135345_.get(value.f_252469_());
            if (item != null) {
                item.m_135397_(value.f_252525_());
                f_135344_.m_7350_(item.m_135396_());
            }
        }
    }

    public static class DataItem<T> {
        private final EntityDataAccessor<T> accessor;
        private T value;
        private boolean dirty;

        public DataItem(EntityDataAccessor<T> accessor, T value) {
            this.accessor = accessor;
            this.value = value;
        }

        public EntityDataAccessor<T> m_135396_() { return accessor; }
        public void m_135397_(T value) { this.value = value; }
        public T m_135403_() { return value; }
        public void m_135401_(boolean dirty) { this.dirty = dirty; }
    }

    public record DataValue<T>(int f_252469_, T f_252525_) {
    }
}
