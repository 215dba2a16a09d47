/*
 * Handles a pick of the wither title: a Player's menu is closed first, then the entity's stored
 * PlayerVariables decide. With wither_kill set, the entity joins the existing "wither" team and a
 * Player is sent "§6 [TITLE SET]"; otherwise the locked message is sent and no team changes.
 */
package net.weldato.procedures;

import net.weldato.network.WeldatoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class WitherKillProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// close the open menu
		if (entity instanceof Player _player)
			_player.m_6915_();
		// An entity without the capability is judged by a fresh PlayerVariables, so that class's
		// default for wither_kill decides.
		if ((entity.getCapability(WeldatoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeldatoModVariables.PlayerVariables())).wither_kill) {
			{
				Entity _ent = entity;
				// Joining happens only if a team named "wither" already exists on the
				// scoreboard; otherwise nothing is joined but the set message still shows.
				PlayerTeam _sbTeam = _ent.m_9236_().m_6188_().m_83489_("wither");
				if (_sbTeam != null) {
					if (_ent instanceof Player _player)
						_ent.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _sbTeam);
					else
						_ent.m_9236_().m_6188_().m_6546_(_ent.m_20149_(), _sbTeam);
				}
			}
			// Non-players pass this outer test but fail the inner one, so only a Player is sent a
			// message.
			if ((entity instanceof Player _plr ? _plr.m_9236_().m_5776_() : false) == false) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76" + " [TITLE SET]")), true);
			}
		} else {
			if ((entity instanceof Player _plr ? _plr.m_9236_().m_5776_() : false) == false) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7c" + " [LOCKED - DEFEAT WITHER]")), true);
			}
		}
	}
}
