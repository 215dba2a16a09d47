// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ElderGuardian extends LivingEntity {
	public ElderGuardian(Level level) {
		super(level);
	}
}
