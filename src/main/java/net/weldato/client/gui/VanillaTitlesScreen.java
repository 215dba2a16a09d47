/*
 * Shows a container screen with five buttons, drawn over a shared background image. Pressing a
 * button sends a VanillaTitlesButtonMessage with that button's index and the menu's block position
 * to the server. It also calls VanillaTitlesButtonMessage.handleButtonAction locally with the
 * player. The position and player are taken from the VanillaTitlesMenu in the constructor. Every
 * button is kept under a "button:" key in the static guistate map it shares with the menu class.
 */
package net.weldato.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.weldato.WeldatoMod;
import net.weldato.network.VanillaTitlesButtonMessage;
import net.weldato.world.inventory.VanillaTitlesMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VanillaTitlesScreen extends AbstractContainerScreen<VanillaTitlesMenu> {
	/**
	 * This refers to the same map as VanillaTitlesMenu.guistate, so buttons put here are reachable
	 * through the menu class.
	 */
	private final static HashMap<String, Object> guistate = VanillaTitlesMenu.guistate;
	private final Level world;
	/**
	 * These are fixed at construction from the container; every press sends these same coordinates
	 * and this same player.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_wither_reaver;
	Button button_abyssal_sentinel;
	Button button_sky_tyrant;
	Button button_ancient_dreadlord;
	Button button_empty1;

	public VanillaTitlesScreen(VanillaTitlesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are zeroed here and then used as the size arguments of the first m_280163_ call in
		// m_7286_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("weldato:textures/screens/vanilla_titles.png");

	/**
	 * m_280273_ is called before the superclass pass and m_280072_ after it; keep that order when
	 * adding drawing.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Blending is turned on with the default function and white full-alpha colour for both images,
	 * then turned off so it does not remain set.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The image spans f_97735_-109 to f_97735_+108 across (217 wide) and f_97736_-85 to
		// f_97736_+65 down (150 tall).
		guiGraphics.m_280163_(new ResourceLocation("weldato:textures/screens/pixel-art-red-background-with-go.png"), this.f_97735_ - 109, this.f_97736_ - 85, 0, 0, 217, 150, 217, 150);
		RenderSystem.disableBlend();
	}

	/**
	 * Escape is consumed by returning true here, so super never sees it; other keys pass through.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.weldato.vanilla_titles.label_vanilla_titles"), -38, -69, -256, false);
	}

	/**
	 * This calls super first, then creates each button, places it relative to f_97735_ and
	 * f_97736_, records it in guistate, and hands it to m_142416_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button sends the same index it passes to handleButtonAction, from 0 here to 4 for
		// button_empty1. This row spans f_97735_-48 to f_97735_+45 with width 93.
		button_wither_reaver = Button.m_253074_(Component.m_237115_("gui.weldato.vanilla_titles.button_wither_reaver"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new VanillaTitlesButtonMessage(0, x, y, z));
			VanillaTitlesButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 48, this.f_97736_ - 54, 93, 20).m_253136_();
		// The key is fixed per button, so calling m_7856_ again overwrites the stored button
		// rather than adding a duplicate.
		guistate.put("button:button_wither_reaver", button_wither_reaver);
		this.m_142416_(button_wither_reaver);
		// The rows start at -54, -27, 0 and +27 and are each 20 tall, so consecutive rows have a
		// gap of 7.
		button_abyssal_sentinel = Button.m_253074_(Component.m_237115_("gui.weldato.vanilla_titles.button_abyssal_sentinel"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new VanillaTitlesButtonMessage(1, x, y, z));
			VanillaTitlesButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 56, this.f_97736_ - 27, 108, 20).m_253136_();
		guistate.put("button:button_abyssal_sentinel", button_abyssal_sentinel);
		this.m_142416_(button_abyssal_sentinel);
		button_sky_tyrant = Button.m_253074_(Component.m_237115_("gui.weldato.vanilla_titles.button_sky_tyrant"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new VanillaTitlesButtonMessage(2, x, y, z));
			VanillaTitlesButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ - 40, this.f_97736_ + 0, 77, 20).m_253136_();
		guistate.put("button:button_sky_tyrant", button_sky_tyrant);
		this.m_142416_(button_sky_tyrant);
		button_ancient_dreadlord = Button.m_253074_(Component.m_237115_("gui.weldato.vanilla_titles.button_ancient_dreadlord"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new VanillaTitlesButtonMessage(3, x, y, z));
			VanillaTitlesButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ - 59, this.f_97736_ + 27, 114, 20).m_253136_();
		guistate.put("button:button_ancient_dreadlord", button_ancient_dreadlord);
		this.m_142416_(button_ancient_dreadlord);
		// This button is built last with index 4. It sits at -102, -76 and is 30 wide, which is 7
		// in and 9 down from the background's top-left corner.
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.weldato.vanilla_titles.button_empty1"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new VanillaTitlesButtonMessage(4, x, y, z));
			VanillaTitlesButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ - 102, this.f_97736_ - 76, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
	}
}
