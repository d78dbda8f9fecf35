// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
    private final ResourceLocation registryName, location;

    private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.location, location);
    }

    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
        return new ResourceKey<>(new ResourceLocation("root"), location);
    }

    @Override
    public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceKey<?> k && k.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }
}
