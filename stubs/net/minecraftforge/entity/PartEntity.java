// Stand-in for Forge: only what the mod calls.
package net.minecraftforge.entity;

import net.minecraft.world.entity.Entity;

public abstract class PartEntity<T extends Entity> extends Entity {
    protected PartEntity(T parent) {
        super(parent.m_6095_(), parent.m_9236_());
    }
}
