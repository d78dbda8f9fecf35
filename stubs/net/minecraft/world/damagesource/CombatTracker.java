// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.damagesource;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;

public class CombatTracker {
    private final LivingEntity mob;
    private final List<Float> entries = new ArrayList<>();

    public CombatTracker(LivingEntity mob) {
        this.mob = mob;
    }

    public void m_289194_(DamageSource source, float amount) { entries.add(amount); }

    /** Forgets the fight once the mob is no longer alive. */
    public void m_19296_() {
        if (!mob.m_6084_()) entries.clear();
    }
}
