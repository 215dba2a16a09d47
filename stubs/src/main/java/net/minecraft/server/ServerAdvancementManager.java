// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

/**
 * Holds no data files: each id under "minecraft" or a loaded mod's namespace stands for one advancement; any other
 * id is absent, and gives null as in the game.
 */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public Advancement m_136041_(ResourceLocation id) {
		if (!id.m_135827_().equals("minecraft") && !ModList.get().isLoaded(id.m_135827_()))
			return null;
		return advancements.computeIfAbsent(id, key -> new Advancement());
	}
}
