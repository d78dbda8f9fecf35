package melsanex.kingsword;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import melsanex.kingsword.init.TheKingSwordModAttributes;
import melsanex.kingsword.init.TheKingSwordModEntities;
import melsanex.kingsword.init.TheKingSwordModItems;
import melsanex.kingsword.init.TheKingSwordModTabs;
import melsanex.kingsword.network.NetworkHandler;
import melsanex.kingsword.util.BlackList.EntityBlackListManager;

@Mod("the_king_sword")
public class TheKingSwordMod {
	public static final String MODID = "the_king_sword";

	public TheKingSwordMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TheKingSwordModAttributes.REGISTRY.register(bus);
		TheKingSwordModEntities.REGISTRY.register(bus);
		TheKingSwordModItems.REGISTRY.register(bus);
		TheKingSwordModTabs.REGISTRY.register(bus);
		NetworkHandler.register();
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * The blacklist file lives in the world folder, so it can only be read once the server runs.
	 */
	@SubscribeEvent
	public void onServerStarted(ServerStartedEvent event) {
		EntityBlackListManager.load();
	}
}
