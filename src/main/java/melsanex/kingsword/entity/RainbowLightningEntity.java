/*
 * Defines a lightning-bolt entity registered as RAINBOW_LIGHTING and drawn by
 * RainbowLightingRender. It differs from LightningBolt only in returning SoundSource.WEATHER from
 * m_5720_ and in the fields its constructor sets. m_8097_, m_7380_ and m_7378_ only call super, so
 * saving, loading and data setup stay as LightningBolt has them.
 */
package melsanex.kingsword.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.NotNull;

import melsanex.kingsword.init.TheKingSwordModEntities;

public class RainbowLightningEntity extends LightningBolt {
	private int life;
	public long seed;
	private int flashes;

	/**
	 * Client factory passed to setCustomClientFactory in TheKingSwordModEntities; the packet is
	 * never read and the type always comes from RAINBOW_LIGHTING.
	 */
	public RainbowLightningEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheKingSwordModEntities.RAINBOW_LIGHTING.get(), world);
	}

	@NotNull
	public SoundSource m_5720_() {
		return SoundSource.WEATHER;
	}

	/**
	 * RainbowLightningEntity::new in TheKingSwordModEntities binds to this overload for m_20704_,
	 * because that factory takes an EntityType and a Level. The packet overload above serves
	 * setCustomClientFactory.
	 */
	public RainbowLightningEntity(EntityType<? extends RainbowLightningEntity> type, Level world) {
		super(type, world);
		this.f_19811_ = true;
		this.life = 2;
		// seed is drawn from the inherited f_19796_, which can be read only once super(type,
		// world) has returned.
		this.seed = this.f_19796_.m_188505_();
		this.flashes = this.f_19796_.m_188503_(3) + 1;
		m_20874_(true);
	}

	@Override
	public void m_8097_() {
		super.m_8097_();
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
	}
}
