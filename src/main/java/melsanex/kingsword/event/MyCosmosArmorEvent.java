/*
 * Protects wearers of a full MyCosmosArmorItem set through four Forge game-bus handlers. Attack
 * and hurt events are cancelled for players wearing the set, and the hurt handler also zeroes the
 * amount. A death event for any entity wearing the set is cancelled, and each player tick calls
 * m_21153_ with m_21233_ when m_21223_ is below it. Every handler has HIGHEST priority and
 * receiveCanceled, so it runs before lower-priority listeners and still runs after another
 * listener has cancelled the event.
 */
package melsanex.kingsword.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import melsanex.kingsword.item.MyCosmosArmorItem;

@Mod.EventBusSubscriber(modid = "the_king_sword")
public class MyCosmosArmorEvent {
	//免疫所有伤害
	@SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
	public static void onLivingHurt(LivingHurtEvent event) {
		// Only players are matched here, while onLivingDeath passes any entity to
		// isWearingFullSet.
		if (event.getEntity() instanceof Player player &&
				MyCosmosArmorItem.isWearingFullSet(player)) {
			// The amount is zeroed as well as the event cancelled, so a later listener that
			// receives cancelled events reads 0.
			event.setAmount(0.0f);
			event.setCanceled(true);
		}
	}

	//免疫所有伤害
	@SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
	public static void onLivingDeath(LivingDeathEvent event) {
		if (MyCosmosArmorItem.isWearingFullSet(event.getEntity())) {
			event.setCanceled(true);
			event.getEntity().m_21153_(event.getEntity().m_21233_()); //不会死亡
		}
	}

	//装备后立即回满血
	@SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player player = event.player;
		if (MyCosmosArmorItem.isWearingFullSet(player)) {
			// Health is written only when it is below m_21233_, so a player at full health is left
			// alone. The handler checks neither event.phase nor the side, so this runs on every
			// PlayerTickEvent it receives.
			if (player.m_21223_() < player.m_21233_()) {
				player.m_21153_(player.m_21233_());
			}
		}
	}

	//免疫所有攻击
	@SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
	public static void onLivingAttack(LivingAttackEvent event) {
		if (event.getEntity() instanceof Player player &&
				MyCosmosArmorItem.isWearingFullSet(player)) {
			event.setCanceled(true);
			// Both fields are reset only when the attack is cancelled for a player wearing the
			// full set.
			player.f_19802_ = 0; //no immune
			player.f_19789_ = 0.0f; //重置摔落距离
		}
	}
}
