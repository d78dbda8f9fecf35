/*
 * On the client-side mod event bus only, binds each of the five entity types from
 * TheKingSwordModEntities to a renderer constructor when EntityRenderersEvent.RegisterRenderers
 * fires.
 */
package melsanex.kingsword.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import melsanex.kingsword.client.renderer.BlueLightingRender;
import melsanex.kingsword.client.renderer.PinkLightingRender;
import melsanex.kingsword.client.renderer.RainbowLightingRender;
import melsanex.kingsword.client.renderer.TheNoobRenderer;
import melsanex.kingsword.client.renderer.TheOnipotentRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheKingSwordModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each .get() resolves a RegistryObject, so this handler relies on the entity types being
		// registered before the event fires. The constructor references are called later by the
		// event, not here.
		event.registerEntityRenderer(TheKingSwordModEntities.THE_ONIPOTENT.get(), TheOnipotentRenderer::new);
		event.registerEntityRenderer(TheKingSwordModEntities.THE_NOOB.get(), TheNoobRenderer::new);
		// Each lightning type has its own renderer class, even though the three entity classes
		// behave the same.
		event.registerEntityRenderer(TheKingSwordModEntities.BLUE_LIGHTING.get(), BlueLightingRender::new);
		event.registerEntityRenderer(TheKingSwordModEntities.PINK_LIGHTING.get(), PinkLightingRender::new);
		event.registerEntityRenderer(TheKingSwordModEntities.RAINBOW_LIGHTING.get(), RainbowLightingRender::new);
	}
}
