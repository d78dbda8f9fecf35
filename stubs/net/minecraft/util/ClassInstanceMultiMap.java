// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Holds each element in the list of its base class and of each of its classes below that. */
public class ClassInstanceMultiMap<T> extends AbstractCollection<T> {
    public final Map<Class<?>, List<T>> f_13527_ = new HashMap<>();
    private final Class<T> baseClass;
    private final List<T> allInstances = new ArrayList<>();

    public ClassInstanceMultiMap(Class<T> baseClass) {
        this.baseClass = baseClass;
        f_13527_.put(baseClass, allInstances);
    }

    @Override
    public boolean add(T element) {
        for (Class<?> c = element.getClass(); c != null && baseClass.isAssignableFrom(c); c = c.getSuperclass()) {
            f_13527_.computeIfAbsent(c, k -> new ArrayList<>()).add(element);
        }
        return true;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = false;
        for (Map.Entry<Class<?>, List<T>> entry : f_13527_.entrySet()) {
            if (entry.getKey().isInstance(element)) removed |= entry.getValue().remove(element);
        }
        return removed;
    }

    @Override
    public Iterator<T> iterator() { return new ArrayList<>(allInstances).iterator(); }

    @Override
    public int size() { return allInstances.size(); }
}
