// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	public PlayerTeam m_83489_(String name) {
		return teams.get(name);
	}

	/** addPlayerTeam: a name already in use gives back the team that has it. */
	public PlayerTeam m_83492_(String name) {
		return teams.computeIfAbsent(name, PlayerTeam::new);
	}

	/** addPlayerToTeam: a member of another team leaves it first. */
	public boolean m_6546_(String player, PlayerTeam team) {
		m_83495_(player);
		teamsByPlayer.put(player, team);
		return true;
	}

	public boolean m_83495_(String player) {
		return teamsByPlayer.remove(player) != null;
	}

	public PlayerTeam m_83500_(String player) {
		return teamsByPlayer.get(player);
	}
}
