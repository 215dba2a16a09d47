/*
 * Marks a killer's player variables when one of four vanilla bosses dies, then pushes the change
 * through syncPlayerVariables. Forge calls it on each LivingDeathEvent, passing the entity from
 * the damage source's m_7639_ as the killer. Each boss type sets its own flag on the
 * WeldatoModVariables capability. Deaths without such a source are ignored.
 */
package net.weldato.procedures;

import javax.annotation.Nullable;

import net.weldato.network.WeldatoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TitleGetterProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source entity can be null, for example on a death with no attacking entity. The
			// private execute returns early in that case.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Both entities are required; there is nothing to credit without a killer.
		if (entity == null || sourceentity == null)
			return;
		// The type checks are independent ifs, so each boss class sets only its own flag. A killer
		// whose capability is absent is skipped by ifPresent, with no error.
		if (entity instanceof WitherBoss) {
			sourceentity.getCapability(WeldatoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wither_kill = true;
				// Sync comes right after the flag is set so the new value is sent without waiting
				// for another change.
				capability.syncPlayerVariables(sourceentity);
			});
		}
		if (entity instanceof EnderDragon) {
			sourceentity.getCapability(WeldatoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ender_dragon_kill = true;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		if (entity instanceof ElderGuardian) {
			sourceentity.getCapability(WeldatoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.elder_guardian_kill = true;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		if (entity instanceof Warden) {
			sourceentity.getCapability(WeldatoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.warden_kill = true;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
