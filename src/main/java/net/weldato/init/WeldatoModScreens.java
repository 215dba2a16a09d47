/*
 * Pairs each of the five title menu types from WeldatoModMenus with its screen constructor on the
 * client during FMLClientSetupEvent.
 */
package net.weldato.init;

import net.weldato.client.gui.BOMDTitlesScreen;
import net.weldato.client.gui.BossTitleSelectScreenScreen;
import net.weldato.client.gui.CataclysmTitlesScreen;
import net.weldato.client.gui.MowzieTitleScreen;
import net.weldato.client.gui.VanillaTitlesScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WeldatoModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs these bindings on the main thread rather than the parallel setup
		// worker. Each get() resolves its RegistryObject and throws if that menu type was not
		// registered.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(WeldatoModMenus.VANILLA_TITLES.get(), VanillaTitlesScreen::new);
			MenuScreens.m_96206_(WeldatoModMenus.BOMD_TITLES.get(), BOMDTitlesScreen::new);
			MenuScreens.m_96206_(WeldatoModMenus.MOWZIE_TITLE.get(), MowzieTitleScreen::new);
			MenuScreens.m_96206_(WeldatoModMenus.CATACLYSM_TITLES.get(), CataclysmTitlesScreen::new);
			// Every menu type from WeldatoModMenus is paired with its screen here; a missing
			// pair leaves that menu without a screen.
			MenuScreens.m_96206_(WeldatoModMenus.BOSS_TITLE_SELECT_SCREEN.get(), BossTitleSelectScreenScreen::new);
		});
	}
}
