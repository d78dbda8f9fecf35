package melsanex.kingsword.util.Remove.Methods;

import net.minecraft.world.entity.Entity;

public class MasterRemove {
    /**
     * Runs the erasers of this package. The section and lookup ones go first: they find the
     * entity by its position, id and UUID, which the later ones overwrite. ClientEntityCallbackEraser
     * is left out: it calls onRemovedFromWorld itself, which EntityRemove leaves to its onRemoved flag.
     */
    public static void forceRemoveEntity(Entity entity) {
        if (entity == null) return;
        EntitySectionEraser.purgeFromSection(entity);
        EntityMultiMapEraser.purgeFromMultiMap(entity);
        EntityLookupEraser.purgeFromLookup(entity);
        EntityTickListEraser.purgeFromTickList(entity);
        ClientLevelEraser.purgeFromClient(entity);
        EntityChunkMapEraser.purgeMaximum(entity);
        EntityInternalEraser.internalSelfDestruct(entity);
    }
}
