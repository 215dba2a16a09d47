/*
 * Shows a container screen with five buttons over a fixed background image. When a button is
 * pressed, it sends a MowzieTitleButtonMessage to the server carrying the button's index and the
 * block position. It also runs MowzieTitleButtonMessage.handleButtonAction on this side with the
 * player. The position and player come from the MowzieTitleMenu given to the constructor. Each
 * button is also stored in the static guistate map it shares with that menu class, and the button
 * fields stay null until m_7856_ builds them.
 */
package net.weldato.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.weldato.WeldatoMod;
import net.weldato.network.MowzieTitleButtonMessage;
import net.weldato.world.inventory.MowzieTitleMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MowzieTitleScreen extends AbstractContainerScreen<MowzieTitleMenu> {
	/**
	 * This is the same map object as MowzieTitleMenu.guistate, so entries put here can be read
	 * through the menu class as well.
	 */
	private final static HashMap<String, Object> guistate = MowzieTitleMenu.guistate;
	private final Level world;
	/**
	 * These are copied once from the container and captured by every button callback, so all five
	 * buttons report the same position and player.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty1;
	Button button_wroughtnaut_crusher;
	Button button_frost_foehammer;
	Button button_dreaded_venom;
	Button button_solar_subjugator;

	public MowzieTitleScreen(MowzieTitleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both fields start at zero and are later passed as the size arguments of the first
		// m_280163_ call in m_7286_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("weldato:textures/screens/mowzie_title.png");

	/**
	 * Order matters here: m_280273_ runs before the superclass pass, and m_280072_ runs after it
	 * with the mouse position.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * The shader colour is reset to opaque white and default blending is set before the two image
	 * draws, and blending is switched off again afterwards.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The image is drawn 217 by 150 from offsets -109 and -85, so it spans f_97735_-109 to
		// f_97735_+108 across and f_97736_-85 to f_97736_+65 down.
		guiGraphics.m_280163_(new ResourceLocation("weldato:textures/screens/pixel-art-red-background-with-go.png"), this.f_97735_ - 109, this.f_97736_ - 85, 0, 0, 217, 150, 217, 150);
		RenderSystem.disableBlend();
	}

	/**
	 * Returning true for Escape keeps that key from reaching the superclass; every other key goes
	 * to super unchanged.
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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.weldato.mowzie_title.label_vanilla_titles"), -34, -64, -256, false);
	}

	/**
	 * The superclass runs first, then each button follows the same steps: build with a translated
	 * label and press action, place relative to f_97735_ and f_97736_, store in guistate, and pass
	 * to m_142416_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The index 0 goes into both the packet and the local call; each button uses its own index
		// from 0 to 4 on both sides. The offsets -102 and -76 put this 30-wide button 7 across and
		// 9 down from the background's corner.
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.weldato.mowzie_title.button_empty1"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new MowzieTitleButtonMessage(0, x, y, z));
			MowzieTitleButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 102, this.f_97736_ - 76, 30, 20).m_253136_();
		// Each key is "button:" plus the field name, so running m_7856_ again replaces the earlier
		// entry instead of adding one.
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// With offset -64 and width 124, this row spans f_97735_-64 to f_97735_+60. The rows start
		// at -46, -21, +2 and +25 and are each 20 tall, leaving gaps of 5, 3 and 3.
		button_wroughtnaut_crusher = Button.m_253074_(Component.m_237115_("gui.weldato.mowzie_title.button_wroughtnaut_crusher"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new MowzieTitleButtonMessage(1, x, y, z));
			MowzieTitleButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 64, this.f_97736_ - 46, 124, 20).m_253136_();
		guistate.put("button:button_wroughtnaut_crusher", button_wroughtnaut_crusher);
		this.m_142416_(button_wroughtnaut_crusher);
		button_frost_foehammer = Button.m_253074_(Component.m_237115_("gui.weldato.mowzie_title.button_frost_foehammer"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new MowzieTitleButtonMessage(2, x, y, z));
			MowzieTitleButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ - 52, this.f_97736_ - 21, 103, 20).m_253136_();
		guistate.put("button:button_frost_foehammer", button_frost_foehammer);
		this.m_142416_(button_frost_foehammer);
		button_dreaded_venom = Button.m_253074_(Component.m_237115_("gui.weldato.mowzie_title.button_dreaded_venom"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new MowzieTitleButtonMessage(3, x, y, z));
			MowzieTitleButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ - 46, this.f_97736_ + 2, 93, 20).m_253136_();
		guistate.put("button:button_dreaded_venom", button_dreaded_venom);
		this.m_142416_(button_dreaded_venom);
		button_solar_subjugator = Button.m_253074_(Component.m_237115_("gui.weldato.mowzie_title.button_solar_subjugator"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new MowzieTitleButtonMessage(4, x, y, z));
			MowzieTitleButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ - 55, this.f_97736_ + 25, 108, 20).m_253136_();
		guistate.put("button:button_solar_subjugator", button_solar_subjugator);
		this.m_142416_(button_solar_subjugator);
	}
}
