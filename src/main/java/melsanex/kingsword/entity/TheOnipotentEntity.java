package melsanex.kingsword.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

import melsanex.kingsword.init.TheKingSwordModEntities;

public class TheOnipotentEntity extends Monster {
	/**
	 * Client factory passed to setCustomClientFactory in TheKingSwordModEntities; the type always
	 * comes from THE_ONIPOTENT.
	 */
	public TheOnipotentEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheKingSwordModEntities.THE_ONIPOTENT.get(), world);
	}

	public TheOnipotentEntity(EntityType<TheOnipotentEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
		SpawnPlacements.m_21754_(TheKingSwordModEntities.THE_ONIPOTENT.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> true);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22279_, 0.35)
				.m_22268_(Attributes.f_22276_, 1024)
				.m_22268_(Attributes.f_22281_, 100);
	}
}
