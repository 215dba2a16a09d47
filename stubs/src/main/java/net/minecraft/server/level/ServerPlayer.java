// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() {
		return f_8924_.getPlayerAdvancements(m_36316_().getId());
	}

	/** Closes the menu here and tells the client to close its screen. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Connection.send(() -> {
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.f_91074_.f_36096_ = null;
			minecraft.m_91152_(null);
		});
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		String text = message.getString();
		// actionBar is ignored; the game sends false ones to chat.
		Connection.send(() -> Minecraft.m_91087_().overlayMessages.add(text));
	}
}
