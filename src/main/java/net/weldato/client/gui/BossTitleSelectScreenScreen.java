/*
 * Offers one text button and four image buttons, and reports each press by index both to the
 * server and to the local handler. The constructor copies world, coordinates and player from the
 * container. m_7856_ builds each button and registers it under a "button:" key in guistate, the
 * static map shared with BossTitleSelectScreenMenu, before adding it. Each frame, m_88315_ adds
 * hover tooltips by testing the mouse against four fixed boxes, one inside each image button.
 * m_7286_ draws three images, and m_280003_ draws nothing.
 */
package net.weldato.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.weldato.WeldatoMod;
import net.weldato.network.BossTitleSelectScreenButtonMessage;
import net.weldato.world.inventory.BossTitleSelectScreenMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BossTitleSelectScreenScreen extends AbstractContainerScreen<BossTitleSelectScreenMenu> {
	/**
	 * This map is static and is the same object as BossTitleSelectScreenMenu.guistate. Each
	 * m_7856_ run replaces its entries with the newly built buttons.
	 */
	private static final HashMap<String, Object> guistate = BossTitleSelectScreenMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_remove_title;
	ImageButton imagebutton_ignis_unhover;
	ImageButton imagebutton_mowzie_unhover;
	ImageButton imagebutton_void_unhover;
	ImageButton imagebutton_warden_unhover;

	public BossTitleSelectScreenScreen(BossTitleSelectScreenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both fields are zeroed, and m_7286_ passes them for every size argument of its first
		// draw.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"weldato:textures/screens/boss_title_select_screen.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The strict comparisons make each hover box 23 pixels wide and tall, not 24. For example,
		// with f_97735_ = 100 this box triggers for mouseX 11 to 33. The box lies inside the
		// 40-wide image button built at f_97735_ - 98.
		if (mouseX > f_97735_ - 90 && mouseX < f_97735_ - 90 + 24 && mouseY > f_97736_ - 25
				&& mouseY < f_97736_ - 25 + 24)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.weldato.boss_title_select_screen.tooltip_cataclysm_titles"), mouseX,
					mouseY);
		// This box spans x from f_97735_ + 24 to + 46 and sits inside the image button built at
		// f_97735_ + 15, yet it shows the bomd_titles tooltip. The four boxes never overlap
		// horizontally, so at most one tooltip is drawn per frame.
		if (mouseX > f_97735_ + 23 && mouseX < f_97735_ + 23 + 24 && mouseY > f_97736_ - 23
				&& mouseY < f_97736_ - 23 + 24)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.weldato.boss_title_select_screen.tooltip_bomd_titles"), mouseX,
					mouseY);
		// This box spans x from f_97735_ - 46 to - 24, inside the image button built at f_97735_ -
		// 55.
		if (mouseX > f_97735_ - 47 && mouseX < f_97735_ - 47 + 24 && mouseY > f_97736_ - 24
				&& mouseY < f_97736_ - 24 + 24)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.weldato.boss_title_select_screen.tooltip_mowzie_titles"), mouseX,
					mouseY);
		// This box spans x from f_97735_ + 67 to + 89, inside the image button built at f_97735_ +
		// 58.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 66 + 24 && mouseY > f_97736_ - 23
				&& mouseY < f_97736_ - 23 + 24)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.weldato.boss_title_select_screen.tooltip_vanilla_titles"), mouseX,
					mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour and blend state are set before the three draws and blending is switched off after
		// them, so the order of these calls matters.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("weldato:textures/screens/pixel-art-red-background-with-go.png"),
				this.f_97735_ - 109, this.f_97736_ - 85, 0, 0, 217, 150, 217, 150);
		// A third image, 141 by 24, is drawn from f_97735_ - 68, f_97736_ - 72. Because it comes
		// after the red background, it appears on top of it.
		guiGraphics.m_280163_(new ResourceLocation("weldato:textures/screens/glazing_wife_before_gta6_2.png"),
				this.f_97735_ - 68, this.f_97736_ - 72, 0, 0, 141, 24, 141, 24);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is handled here and not passed on to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The body is empty and does not call super, so nothing is drawn at this stage.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 is this text button, and indices 1 to 4 are the image buttons in creation order.
		// f_96547_ is passed as the last argument, the same field used for the tooltips.
		button_remove_title = new PlainTextButton(this.f_97735_ - 34, this.f_97736_ + 35, 87, 20,
				Component.m_237115_("gui.weldato.boss_title_select_screen.button_remove_title"), e -> {
					WeldatoMod.PACKET_HANDLER.sendToServer(new BossTitleSelectScreenButtonMessage(0, x, y, z));
					BossTitleSelectScreenButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}, this.f_96547_);
		guistate.put("button:button_remove_title", button_remove_title);
		this.m_142416_(button_remove_title);
		// Each image button is 40 by 40 and uses a 40 by 80 texture with a vertical step of 40.
		// That gives two stacked 40-pixel frames, and the library shows the lower one while the
		// button is hovered.
		imagebutton_ignis_unhover = new ImageButton(this.f_97735_ - 98, this.f_97736_ - 32, 40, 40, 0, 0, 40,
				new ResourceLocation("weldato:textures/screens/atlas/imagebutton_ignis_unhover.png"), 40, 80, e -> {
					WeldatoMod.PACKET_HANDLER.sendToServer(new BossTitleSelectScreenButtonMessage(1, x, y, z));
					BossTitleSelectScreenButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_ignis_unhover", imagebutton_ignis_unhover);
		this.m_142416_(imagebutton_ignis_unhover);
		imagebutton_mowzie_unhover = new ImageButton(this.f_97735_ - 55, this.f_97736_ - 31, 40, 40, 0, 0, 40,
				new ResourceLocation("weldato:textures/screens/atlas/imagebutton_mowzie_unhover.png"), 40, 80, e -> {
					WeldatoMod.PACKET_HANDLER.sendToServer(new BossTitleSelectScreenButtonMessage(2, x, y, z));
					BossTitleSelectScreenButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_mowzie_unhover", imagebutton_mowzie_unhover);
		this.m_142416_(imagebutton_mowzie_unhover);
		imagebutton_void_unhover = new ImageButton(this.f_97735_ + 15, this.f_97736_ - 31, 40, 40, 0, 0, 40,
				new ResourceLocation("weldato:textures/screens/atlas/imagebutton_void_unhover.png"), 40, 80, e -> {
					WeldatoMod.PACKET_HANDLER.sendToServer(new BossTitleSelectScreenButtonMessage(3, x, y, z));
					BossTitleSelectScreenButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_void_unhover", imagebutton_void_unhover);
		this.m_142416_(imagebutton_void_unhover);
		imagebutton_warden_unhover = new ImageButton(this.f_97735_ + 58, this.f_97736_ - 31, 40, 40, 0, 0, 40,
				new ResourceLocation("weldato:textures/screens/atlas/imagebutton_warden_unhover.png"), 40, 80, e -> {
					WeldatoMod.PACKET_HANDLER.sendToServer(new BossTitleSelectScreenButtonMessage(4, x, y, z));
					BossTitleSelectScreenButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_warden_unhover", imagebutton_warden_unhover);
		this.m_142416_(imagebutton_warden_unhover);
	}
}
