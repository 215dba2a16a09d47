/*
 * Defines one client key binding, Z by default, and registers it on the mod bus through
 * RegisterKeyMappingsEvent. Its m_7249_ override acts only when the key goes from released to
 * pressed. It then sends OpenTitlesMessage(0, 0) to the server and also runs pressAction locally
 * for the client player. A nested Forge-bus listener calls m_90859_ on the binding each client
 * tick while f_91080_ is null.
 */
package net.weldato.init;

import org.lwjgl.glfw.GLFW;

import net.weldato.WeldatoMod;
import net.weldato.network.OpenTitlesMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WeldatoModKeyMappings {

	/**
	 * The Z key and the category string are defaults the player can rebind in controls.
	 */
	public static final KeyMapping OPEN_TITLES=new KeyMapping("key.weldato.open_titles", GLFW.GLFW_KEY_Z, "key.categories.titles") {
		// Pressed state from the previous m_7249_ call, so a held key reporting true again sends
		// nothing more.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WeldatoMod.PACKET_HANDLER.sendToServer(new OpenTitlesMessage(0, 0));
				OpenTitlesMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_TITLES);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPEN_TITLES.m_90859_();
			}
		}
	}
}
