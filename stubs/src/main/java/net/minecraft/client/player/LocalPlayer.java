// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

/**
 * Unlike the game, drops its messages.
 */
public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** Tells the server the menu is closed, then closes the screen here. */
	@Override
	public void m_6915_() {
		Connection.send(() -> Connection.serverPlayer.f_36096_ = null);
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
