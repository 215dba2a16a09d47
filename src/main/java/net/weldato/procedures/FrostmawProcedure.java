/*
 * Grants the Frostmaw title only when WeldatoModVariables.Mods contains "mowzie". In that case a
 * ServerPlayer in a ServerLevel whose progress on mowziesmobs:kill_frostmaw passes m_8193_ is put
 * on team "frostmaw" and told [TITLE SET]. Any other player whose level returns false from m_5776_
 * gets the locked text. Without the entry, the not-loaded text appears instead.
 */
package net.weldato.procedures;

import net.weldato.network.WeldatoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class FrostmawProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// close the open menu
		if (entity instanceof Player _player)
			_player.m_6915_();
		if (WeldatoModVariables.Mods.contains("mowzie")) {
			// A player that is not a ServerPlayer fails the instanceof test, and an unknown
			// advancement id gives null; both cases fall to the locked branch.
			if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
					&& _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mowziesmobs:kill_frostmaw")) != null
					? _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mowziesmobs:kill_frostmaw"))).m_8193_()
					: false)) {
				{
					Entity _ent = entity;
					PlayerTeam _sbTeam = _ent.m_9236_().m_6188_().m_83489_("frostmaw");
					// If the "frostmaw" team is absent nobody joins, yet the success message is
					// still sent.
					if (_sbTeam != null) {
						if (_ent instanceof Player _player)
							_ent.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _sbTeam);
						else
							_ent.m_9236_().m_6188_().m_6546_(_ent.m_20149_(), _sbTeam);
					}
				}
				if ((entity instanceof Player _plr ? _plr.m_9236_().m_5776_() : false) == false) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A76" + " [TITLE SET]")), true);
				}
			} else {
				if ((entity instanceof Player _plr ? _plr.m_9236_().m_5776_() : false) == false) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7c" + " [LOCKED - DEFEAT FROSTMAW]")), true);
				}
			}
		} else {
			if ((entity instanceof Player _plr ? _plr.m_9236_().m_5776_() : false) == false) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7c" + " [~MOWZIES MOBS~ NOT LOADED]")), true);
			}
		}
	}
}
