// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.scores.Scoreboard;

/** The integrated server: its scoreboard, its advancements, and each player's progress in them. */
public class MinecraftServer {
	private final Scoreboard scoreboard = new Scoreboard();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Map<UUID, PlayerAdvancements> playerAdvancements = new HashMap<>();

	public Scoreboard m_129896_() {
		return scoreboard;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public PlayerAdvancements getPlayerAdvancements(UUID player) {
		return playerAdvancements.computeIfAbsent(player, id -> new PlayerAdvancements());
	}
}
