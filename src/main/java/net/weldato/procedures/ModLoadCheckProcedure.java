/*
 * Records which supported boss mods are present, as short tags in WeldatoModVariables.Mods, each
 * time a level loads. The title procedures check these tags, so before the first level load they
 * find none and report the mod as not loaded.
 */
package net.weldato.procedures;

import javax.annotation.Nullable;

import net.weldato.network.WeldatoModVariables;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ModLoadCheckProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event);
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		// "vanilla" is added without any check, so it is present after every run.
		WeldatoModVariables.Mods.add("vanilla");
		// The tags differ from the Forge mod ids: "mowziesmobs" is stored as "mowzie" and
		// "bosses_of_mass_destruction" as "bomd". Callers must test the short tags. A level load
		// repeats these adds, so callers rely only on contains.
		if (ModList.get().isLoaded("cataclysm")) {
			WeldatoModVariables.Mods.add("cataclysm");
		}
		if (ModList.get().isLoaded("mowziesmobs")) {
			WeldatoModVariables.Mods.add("mowzie");
		}
		if (ModList.get().isLoaded("bosses_of_mass_destruction")) {
			WeldatoModVariables.Mods.add("bomd");
		}
	}
}
