package net.weldato.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Clears the title by closing the menu and then leaving the scoreboard team. A null entity is
 * ignored.
 */
public class RemoveTitleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// close the open menu
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Leaves whatever team the entity is on; one on no team is left as it is.
		if (entity instanceof Player _player)
			entity.m_9236_().m_6188_().m_83495_(_player.m_36316_().getName());
		else
			entity.m_9236_().m_6188_().m_83495_(entity.m_20149_());
	}
}
