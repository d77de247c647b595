/*
 * Entry point of the mod. The constructor registers the client config and subscribes this object
 * to the mod event bus. Common setup then registers the network messages, and client setup
 * registers the give key and puts an MTEventGive on the game event bus, where key input is posted.
 */
package give.core;

import give.event.player.MTEventGive;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("give")
public final class MTGive {
	public MTGive() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, MTConfig.CLIENT_SPEC);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void onCommonSetup(FMLCommonSetupEvent event) {
		MTPacketHandler.registerMessages();
	}

	@SubscribeEvent
	public void onClientSetup(FMLClientSetupEvent event) {
		MTKeyBindings.registerKeyBindings();
		MinecraftForge.EVENT_BUS.register(new MTEventGive());
	}
}
