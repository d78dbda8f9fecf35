/*
 * Declares the KING_DAMAGE attribute in a DeferredRegister under the the_king_sword namespace. On
 * the mod event bus, it adds that attribute to the attribute sets of two EntityType constants
 * during EntityAttributeModificationEvent.
 */
package melsanex.kingsword.init;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheKingSwordModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "the_king_sword");
	/**
	 * The RangedAttribute arguments give a default of 0.0, a minimum of 0.0 and a maximum of 1.0,
	 * so stored values are clamped into 0.0 to 1.0. m_22084_(true) is then applied to the new
	 * attribute.
	 */
	public static final RegistryObject<Attribute> KING_DAMAGE = REGISTRY.register("king_damage", () -> (new RangedAttribute("attribute.the_king_sword.king_damage", 0.0, 0.0, 1.0D)).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Only types that pass DefaultAttributes::m_22301_ get KING_DAMAGE.
		List.of(EntityType.f_20461_, EntityType.f_268643_).stream().filter(DefaultAttributes::m_22301_).forEach(entity -> {
			// KING_DAMAGE.get() runs inside the handler, when the event fires, not when this class
			// loads.
			event.add(entity, KING_DAMAGE.get());
		});
	}
}
