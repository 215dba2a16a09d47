// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
	public LivingEntity(Level level) {
		super(level);
	}

	/** die: Forge posts the death to its event bus. */
	public void m_6667_(DamageSource source) {
		// Ignores cancel, unlike the game.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}
}
