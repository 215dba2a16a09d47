// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(MinecraftServer server) {
		super(false, server.m_129896_());
	}
}
