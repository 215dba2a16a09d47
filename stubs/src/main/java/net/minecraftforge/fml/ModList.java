// Stand-in for Forge 47 (not the real Forge): only what the weldato mod and the launcher call.
package net.minecraftforge.fml;

import java.util.Collection;
import java.util.Set;

public class ModList {
	private static ModList instance = new ModList(Set.of());
	private final Set<String> modIds;

	private ModList(Collection<String> modIds) {
		this.modIds = Set.copyOf(modIds);
	}

	/** Made by the loader from the mods it found. */
	public static ModList of(Collection<String> modIds) {
		return instance = new ModList(modIds);
	}

	public static ModList get() {
		return instance;
	}

	public boolean isLoaded(String modId) {
		return modIds.contains(modId);
	}

	public Set<String> getModIds() {
		return modIds;
	}
}
