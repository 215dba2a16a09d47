// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	/** As in the game, which starts the progress from the advancement's criteria, a null advancement fails. */
	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(Objects.requireNonNull(advancement), a -> new AdvancementProgress());
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		// Unlike the game, grants no rewards.
		return m_135996_(advancement).m_8196_(criterion);
	}
}
