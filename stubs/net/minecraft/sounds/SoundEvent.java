// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private SoundEvent() {}

    public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(); }
}
