// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory f_36093_ = new Inventory(this);
	/** The open menu, or null where the game would have the player's own inventory menu. */
	public AbstractContainerMenu f_36096_;

	public Player(Level level, GameProfile profile) {
		super(level);
		this.profile = profile;
		this.uuid = profile.getId();
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public Inventory m_150109_() {
		return f_36093_;
	}

	public void m_6915_() {
		f_36096_ = null;
	}

	public void m_5661_(Component message, boolean actionBar) {
	}
}
