// Stand-in for Minecraft: only what the stand-in's entity lookup calls.
package net.minecraft.world.level.entity;

import java.util.UUID;

public interface EntityAccess {
    int m_19879_();

    UUID m_20148_();
}
