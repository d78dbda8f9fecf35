// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class CombatTracker {
    public CombatTracker(LivingEntity mob) {}

    public void m_289194_(DamageSource source, float amount) {}

    public void m_19296_() {}
}
