/*
 * Protects any entity wearing a full OriginalCosmosArmor set with default-priority Forge game-bus
 * handlers. Hurt, attack and death events are cancelled for such an entity, and the death handler
 * also calls m_21153_ with m_21233_. Each player tick does the same when m_21223_ is below
 * m_21233_. Without receiveCanceled, these handlers are not called for an event that a listener
 * earlier in the order has already cancelled.
 */
package melsanex.kingsword.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import melsanex.kingsword.item.OriginalCosmosArmor;

@Mod.EventBusSubscriber(modid = "the_king_sword")
public class OriginalCosmosArmorEvent {
	//免疫所有伤害
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		if (OriginalCosmosArmor.isWearingFullSet(event.getEntity())) {
			event.setCanceled(true);
		}
	}

	//免疫所有伤害
	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event) {
		if (OriginalCosmosArmor.isWearingFullSet(event.getEntity())) {
			event.setCanceled(true);
		}
	}

	//免疫所有伤害
	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		if (OriginalCosmosArmor.isWearingFullSet(event.getEntity())) {
			event.setCanceled(true);
			event.getEntity().m_21153_(event.getEntity().m_21233_()); //不会死亡
		}
	}

	//装备后立即回满血
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player player = event.player;
		if (OriginalCosmosArmor.isWearingFullSet(player)) {
			if (player.m_21223_() < player.m_21233_()) {
				player.m_21153_(player.m_21233_());
			}
		}
	}
}
