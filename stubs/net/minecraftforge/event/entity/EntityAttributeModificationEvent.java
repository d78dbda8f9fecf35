// Stand-in for Forge: adds attributes to sets that exist.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    // Forge's add takes EntityType<? extends LivingEntity>; this one takes any type, with the same erased
    // descriptor, so that the mod's line that names two non-living types compiles here.
    public void add(EntityType<?> entityType, Attribute attribute, double value) {
        AttributeSupplier existing = DefaultAttributes.m_22297_(entityType);
        if (existing == null) throw new IllegalStateException("No attribute set for " + entityType.m_20675_());
        DefaultAttributes.put(entityType, new AttributeSupplier.Builder(existing).m_22268_(attribute, value).m_22265_());
    }

    public void add(EntityType<?> entityType, Attribute attribute) {
        add(entityType, attribute, attribute.m_22082_());
    }
}
