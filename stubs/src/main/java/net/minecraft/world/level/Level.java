// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	private final boolean isClientSide;
	private final Scoreboard scoreboard;

	protected Level(boolean isClientSide, Scoreboard scoreboard) {
		this.isClientSide = isClientSide;
		this.scoreboard = scoreboard;
	}

	public boolean m_5776_() {
		return isClientSide;
	}

	public Scoreboard m_6188_() {
		return scoreboard;
	}

	/** hasChunkAt: only the spawn chunks, 10 each way from chunk 0, 0, are kept loaded here. */
	public boolean m_46749_(BlockPos pos) {
		// Passes blocks -160 to 175 each axis.
		return Math.abs(pos.m_123341_() >> 4) <= 10 && Math.abs(pos.m_123343_() >> 4) <= 10;
	}
}
