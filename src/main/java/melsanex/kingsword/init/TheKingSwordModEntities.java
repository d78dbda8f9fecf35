/*
 * Registers five entity types in a DeferredRegister under the_king_sword, then runs setup and
 * supplies attribute sets on the mod event bus. Every type goes through the same builder chain and
 * is built lazily by register. Each type's class gives two constructors: the (EntityType, Level)
 * one is the factory and the packet one is the client factory. FMLCommonSetupEvent queues init for
 * the two mobs, and EntityAttributeCreationEvent gives only those two attribute sets, so the three
 * lightning types get none.
 */
package melsanex.kingsword.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import melsanex.kingsword.entity.BlueLightingEntity;
import melsanex.kingsword.entity.PinkLightingEntity;
import melsanex.kingsword.entity.RainbowLightningEntity;
import melsanex.kingsword.entity.TheNoobEntity;
import melsanex.kingsword.entity.TheOnipotentEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheKingSwordModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY =
			DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_king_sword");

	/**
	 * TheOnipotentEntity::new appears twice but binds to different constructors. The builder
	 * factory takes (EntityType, Level), and setCustomClientFactory takes
	 * (PlayMessages.SpawnEntity, Level).
	 */
	public static final RegistryObject<EntityType<TheOnipotentEntity>> THE_ONIPOTENT = register("the_onipotent",
			EntityType.Builder.<TheOnipotentEntity>m_20704_(TheOnipotentEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TheOnipotentEntity::new)
					.m_20699_(0.6f, 1.8f));

	/**
	 * THE_NOOB has the same settings as THE_ONIPOTENT, except that m_20699_ gets 1.8f and 5.0f
	 * instead of 0.6f and 1.8f.
	 */
	public static final RegistryObject<EntityType<TheNoobEntity>> THE_NOOB = register("the_noob",
			EntityType.Builder.<TheNoobEntity>m_20704_(TheNoobEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TheNoobEntity::new)
					.m_20699_(1.8f, 5.0f));

	/**
	 * The three lightning types share one configuration: MobCategory.MONSTER, tracking range 64,
	 * update interval 3, and the same m_20699_ values as THE_ONIPOTENT.
	 */
	public static final RegistryObject<EntityType<BlueLightingEntity>> BLUE_LIGHTING = register("blue_lighting",
			EntityType.Builder.<BlueLightingEntity>m_20704_(BlueLightingEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BlueLightingEntity::new)
					.m_20699_(0.6f, 1.8f));

	public static final RegistryObject<EntityType<PinkLightingEntity>> PINK_LIGHTING = register("pink_lighting",
			EntityType.Builder.<PinkLightingEntity>m_20704_(PinkLightingEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PinkLightingEntity::new)
					.m_20699_(0.6f, 1.8f));

	public static final RegistryObject<EntityType<RainbowLightningEntity>> RAINBOW_LIGHTING = register("rainbow_lighting",
			EntityType.Builder.<RainbowLightningEntity>m_20704_(RainbowLightningEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RainbowLightningEntity::new)
					.m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Each builder is created when its static field initialises, but m_20712_ runs only when
		// the registry calls this supplier, with the same name the entry is registered under.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers both init calls to the main thread after the parallel setup phase,
		// instead of running them on the event's worker thread.
		event.enqueueWork(() -> {
			TheOnipotentEntity.init();
			TheNoobEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each mob's createAttributes() builder goes through m_22265_ before it is stored against
		// that mob's type.
		event.put(THE_ONIPOTENT.get(), TheOnipotentEntity.createAttributes().m_22265_());
		event.put(THE_NOOB.get(), TheNoobEntity.createAttributes().m_22265_());
	}
}
