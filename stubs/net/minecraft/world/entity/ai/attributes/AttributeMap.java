// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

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

    /** One tag per attribute instance: its attribute's name and base value. */
    public ListTag m_22180_() {
        ListTag list = new ListTag();
        for (AttributeInstance instance : instances.values()) {
            CompoundTag tag = new CompoundTag();
            tag.m_128359_("Name", instance.m_22099_().m_22087_());
            tag.m_128347_("Base", instance.m_22115_());
            list.add(tag);
        }
        return list;
    }

    /** Gives each instance named in the list the base value saved with it. */
    public void m_22168_(ListTag list) {
        for (Tag element : list) {
            CompoundTag tag = (CompoundTag) element;
            for (AttributeInstance instance : instances.values())
                if (instance.m_22099_().m_22087_().equals(tag.m_128461_("Name"))) instance.m_22100_(tag.m_128459_("Base"));
        }
    }
}
