/*
 * Adds a player to the monstrosity team once the check on the cataclysm:kill_monstrosity entry
 * passes, and otherwise explains why not. The "cataclysm" tag it checks comes from
 * ModLoadCheckProcedure. The team name must be one that TitleGiveProcedure passed to m_83492_;
 * when the lookup returns null the title message is still shown.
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

public class MonstrosityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The player call happens first, before the outcome is known.
		if (entity instanceof Player _player)
			_player.m_6915_();
		if ((WeldatoModVariables.Mods.contains("cataclysm"))) {
			// A non-server player or a missing lookup entry sends control to the locked branch.
			// The null test guards the m_135996_ call.
			if ((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.m_9236_() instanceof ServerLevel
					&& _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("cataclysm:kill_monstrosity")) != null
					&& _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("cataclysm:kill_monstrosity"))).m_8193_())) {
				{
					Entity _entity = entity;
					PlayerTeam _pt = _entity.m_9236_().m_6188_().m_83489_("monstrosity");
					if (_pt != null) {
						// The team entry key is the profile name for players and m_20149_ for any
						// other entity.
						if (entity instanceof Player _player)
							_entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _pt);
						else
							_entity.m_9236_().m_6188_().m_6546_(_entity.m_20149_(), _pt);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6 [TITLE SET]"), true);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c [LOCKED - DEFEAT MONSTROSITY]"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("§c [~CATACLYSM~ NOT LOADED]")), true);
		}
	}
}
