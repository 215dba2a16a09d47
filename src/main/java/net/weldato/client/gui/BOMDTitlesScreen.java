/*
 * Shows five labelled buttons over a fixed background image and reports each press, by index, both
 * to the server and to the local handler. The constructor copies world, coordinates and player
 * from the menu container. m_7856_ builds the buttons and adds each one with m_142416_. Each press
 * handler sends a BOMDTitlesButtonMessage with its index (0 to 4) and x, y, z, then calls
 * BOMDTitlesButtonMessage.handleButtonAction with the same values. Every built button is also
 * stored in guistate, the static map taken from BOMDTitlesMenu.
 */
package net.weldato.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.weldato.WeldatoMod;
import net.weldato.network.BOMDTitlesButtonMessage;
import net.weldato.world.inventory.BOMDTitlesMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BOMDTitlesScreen extends AbstractContainerScreen<BOMDTitlesMenu> {
	/**
	 * This is the same map object as BOMDTitlesMenu.guistate, shared by every instance of this
	 * screen because it is static. Each m_7856_ run puts new button objects under the same
	 * "button:" keys, replacing the earlier entries.
	 */
	private static final HashMap<String, Object> guistate = BOMDTitlesMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty1;
	Button button_abyssal_bloomcrusher;
	Button button_nether_mauler;
	Button button_lichs_demise;
	Button button_end_guardian;

	public BOMDTitlesScreen(BOMDTitlesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both fields are set to 0 after super runs. m_7286_ later passes these two fields for
		// every size argument when it draws texture.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("weldato:textures/screens/bomd_titles.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset and blending is switched on before the two draws. Blending is
		// turned off again at the end, so it does not stay on after this method returns.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// The image is drawn at fixed offsets from f_97735_ and f_97736_, with 217 and 150 passed
		// for both size pairs. For example, with f_97735_ = 200 its left edge is at x = 91.
		guiGraphics.m_280163_(new ResourceLocation("weldato:textures/screens/pixel-art-red-background-with-go.png"),
				this.f_97735_ - 109, this.f_97736_ - 85, 0, 0, 217, 150, 217, 150);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here and returns true without reaching super, so the default
		// handling never sees it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.weldato.bomd_titles.label_vanilla_titles"),
				-31, -66, -256, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 here, and 1 to 4 below in creation order, tells the message and
		// handleButtonAction which button fired, so renumbering changes which action runs. The
		// message goes to the server first, then the same index and coordinates pass through the
		// local handler.
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.weldato.bomd_titles.button_empty1"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new BOMDTitlesButtonMessage(0, x, y, z));
			BOMDTitlesButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 103, this.f_97736_ - 76, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_abyssal_bloomcrusher = Button
				.m_253074_(Component.m_237115_("gui.weldato.bomd_titles.button_abyssal_bloomcrusher"), e -> {
					WeldatoMod.PACKET_HANDLER.sendToServer(new BOMDTitlesButtonMessage(1, x, y, z));
					BOMDTitlesButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).m_252987_(this.f_97735_ - 66, this.f_97736_ - 49, 129, 20).m_253136_();
		guistate.put("button:button_abyssal_bloomcrusher", button_abyssal_bloomcrusher);
		this.m_142416_(button_abyssal_bloomcrusher);
		button_nether_mauler = Button
				.m_253074_(Component.m_237115_("gui.weldato.bomd_titles.button_nether_mauler"), e -> {
					WeldatoMod.PACKET_HANDLER.sendToServer(new BOMDTitlesButtonMessage(2, x, y, z));
					BOMDTitlesButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}).m_252987_(this.f_97735_ - 48, this.f_97736_ - 25, 93, 20).m_253136_();
		guistate.put("button:button_nether_mauler", button_nether_mauler);
		this.m_142416_(button_nether_mauler);
		button_lichs_demise = Button.m_253074_(Component.m_237115_("gui.weldato.bomd_titles.button_lichs_demise"),
				e -> {
					WeldatoMod.PACKET_HANDLER.sendToServer(new BOMDTitlesButtonMessage(3, x, y, z));
					BOMDTitlesButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}).m_252987_(this.f_97735_ - 48, this.f_97736_ + 0, 93, 20).m_253136_();
		guistate.put("button:button_lichs_demise", button_lichs_demise);
		this.m_142416_(button_lichs_demise);
		button_end_guardian = Button.m_253074_(Component.m_237115_("gui.weldato.bomd_titles.button_end_guardian"),
				e -> {
					WeldatoMod.PACKET_HANDLER.sendToServer(new BOMDTitlesButtonMessage(4, x, y, z));
					BOMDTitlesButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}).m_252987_(this.f_97735_ - 45, this.f_97736_ + 25, 87, 20).m_253136_();
		guistate.put("button:button_end_guardian", button_end_guardian);
		this.m_142416_(button_end_guardian);
	}
}
