package net.weldato.init;

import net.weldato.WeldatoMod;
import net.weldato.world.inventory.BOMDTitlesMenu;
import net.weldato.world.inventory.BossTitleSelectScreenMenu;
import net.weldato.world.inventory.CataclysmTitlesMenu;
import net.weldato.world.inventory.MowzieTitleMenu;
import net.weldato.world.inventory.VanillaTitlesMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WeldatoModMenus {
	/**
	 * All menu types live under the "weldato" namespace, and each id must stay unique within
	 * it.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, WeldatoMod.MODID);
	/**
	 * IForgeMenuType lets the menu constructor receive extra data sent when the menu is opened.
	 */
	public static final RegistryObject<MenuType<VanillaTitlesMenu>> VANILLA_TITLES = REGISTRY.register("vanilla_titles",
			() -> IForgeMenuType.create(VanillaTitlesMenu::new));
	public static final RegistryObject<MenuType<BOMDTitlesMenu>> BOMD_TITLES = REGISTRY.register("bomd_titles",
			() -> IForgeMenuType.create(BOMDTitlesMenu::new));
	public static final RegistryObject<MenuType<MowzieTitleMenu>> MOWZIE_TITLE = REGISTRY.register("mowzie_title",
			() -> IForgeMenuType.create(MowzieTitleMenu::new));
	public static final RegistryObject<MenuType<CataclysmTitlesMenu>> CATACLYSM_TITLES = REGISTRY.register("cataclysm_titles",
			() -> IForgeMenuType.create(CataclysmTitlesMenu::new));
	/**
	 * Each menu registered here needs a screen bound in WeldatoModScreens, or opening it on the
	 * client has no screen to show.
	 */
	public static final RegistryObject<MenuType<BossTitleSelectScreenMenu>> BOSS_TITLE_SELECT_SCREEN = REGISTRY.register("boss_title_select_screen",
			() -> IForgeMenuType.create(BossTitleSelectScreenMenu::new));
}
