// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.values().forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(attribute, value)));
    }

    public AttributeInstance m_22146_(Attribute attribute) { return instances.get(attribute); }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        return instance.m_22135_();
    }

    /** The synced instances. */
    public Collection<AttributeInstance> m_22180_() {
        return instances.values().stream().filter(instance -> instance.m_22099_().m_22086_()).toList();
    }

    /** Takes the base values of the given instances. */
    public void m_22168_(Collection<AttributeInstance> from) {
        for (AttributeInstance instance : from) {
            AttributeInstance own = instances.get(instance.m_22099_());
            if (own != null) own.m_22100_(instance.m_22115_());
        }
    }
}
