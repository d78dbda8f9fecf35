// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public static final DamageSources INSTANCE = new DamageSources();
    private final Holder<DamageType> generic = Holder.m_205709_(new DamageType());
    private final Holder<DamageType> fellOutOfWorld = Holder.m_205709_(new DamageType());
    private final Holder<DamageType> genericKill = Holder.m_205709_(new DamageType());
    private final Holder<DamageType> playerAttack = Holder.m_205709_(new DamageType());

    public DamageSource m_269341_() { return new DamageSource(generic); }
    public DamageSource m_269264_() { return new DamageSource(fellOutOfWorld); }
    public DamageSource m_287172_() { return new DamageSource(genericKill); }
    public DamageSource m_269075_(Player player) { return new DamageSource(playerAttack, player); }
}
