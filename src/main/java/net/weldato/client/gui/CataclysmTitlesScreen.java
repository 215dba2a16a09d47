/*
 * Offers seven buttons over a fixed background and reports each press by index, 0 to 6, in two
 * places. It sends a CataclysmTitlesButtonMessage to the server and also calls
 * CataclysmTitlesButtonMessage.handleButtonAction on this side. The constructor copies world,
 * coordinates and player from the container. m_7856_ builds and adds the buttons and records each
 * one in guistate, the static map shared with CataclysmTitlesMenu. m_7286_ draws the background
 * images, m_280003_ draws one translated label, and m_7933_ intercepts Escape.
 */
package net.weldato.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.weldato.WeldatoMod;
import net.weldato.network.CataclysmTitlesButtonMessage;
import net.weldato.world.inventory.CataclysmTitlesMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CataclysmTitlesScreen extends AbstractContainerScreen<CataclysmTitlesMenu> {
	/**
	 * Because the map is static, it is shared with CataclysmTitlesMenu and with every instance of
	 * this screen. Re-running m_7856_ replaces each "button:" entry with the new button object.
	 */
	private static final HashMap<String, Object> guistate = CataclysmTitlesMenu.guistate;
	private final Level world;
	/**
	 * These coordinates come from the container and go into every message and local handler call
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty1;
	Button button_remnant_excavator;
	Button button_harbringers_bane;
	Button button_depthsbringer;
	Button button_nether_conqueror;
	Button button_inferno_vanquisher;
	Button button_eternal;

	public CataclysmTitlesScreen(CataclysmTitlesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are zero, and these two fields fill every size argument of the first draw in
		// m_7286_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("weldato:textures/screens/cataclysm_titles.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset and blending is enabled only for the span of the two draws
		// below, then disabled before returning.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// This is a fixed 217 by 150 draw at offsets -109 and -85. Its left edge is therefore 109
		// pixels left of f_97735_, and its right edge 108 pixels to the right.
		guiGraphics.m_280163_(new ResourceLocation("weldato:textures/screens/pixel-art-red-background-with-go.png"),
				this.f_97735_ - 109, this.f_97736_ - 85, 0, 0, 217, 150, 217, 150);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed and returns true, so super never receives it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label position is given by the fixed numbers -45 and -51, so moving the buttons does
		// not move the label.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.weldato.cataclysm_titles.label_vanilla_titles"), -45, -51, -256, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Message indices follow creation order, not screen position. In the column at f_97735_ -
		// 102, the buttons from top (y - 28) to bottom (y + 28) carry indices 0 is apart; the four
		// stacked ones send 1, 4, 5, 2. Check which index a button sends before moving or
		// reordering it.
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.weldato.cataclysm_titles.button_empty1"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new CataclysmTitlesButtonMessage(0, x, y, z));
			// The local handler runs after the server send, with the same index and coordinates,
			// so both sides act on the same button.
			CataclysmTitlesButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 102, this.f_97736_ - 76, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_remnant_excavator = Button.m_253074_(Component.m_237115_("gui.weldato.cataclysm_titles.button_remnant_excavator"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new CataclysmTitlesButtonMessage(1, x, y, z));
			CataclysmTitlesButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 102, this.f_97736_ - 28, 114, 20).m_253136_();
		guistate.put("button:button_remnant_excavator", button_remnant_excavator);
		this.m_142416_(button_remnant_excavator);
		button_harbringers_bane = Button.m_253074_(Component.m_237115_("gui.weldato.cataclysm_titles.button_harbringers_bane"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new CataclysmTitlesButtonMessage(2, x, y, z));
			CataclysmTitlesButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ - 102, this.f_97736_ + 28, 108, 20).m_253136_();
		guistate.put("button:button_harbringers_bane", button_harbringers_bane);
		this.m_142416_(button_harbringers_bane);
		// Index 3 sits in the right-hand column at f_97735_ + 5, level with index 4's row at y -
		// 9.
		button_depthsbringer = Button.m_253074_(Component.m_237115_("gui.weldato.cataclysm_titles.button_depthsbringer"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new CataclysmTitlesButtonMessage(3, x, y, z));
			CataclysmTitlesButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ - 9, 93, 20).m_253136_();
		guistate.put("button:button_depthsbringer", button_depthsbringer);
		this.m_142416_(button_depthsbringer);
		button_nether_conqueror = Button.m_253074_(Component.m_237115_("gui.weldato.cataclysm_titles.button_nether_conqueror"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new CataclysmTitlesButtonMessage(4, x, y, z));
			CataclysmTitlesButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ - 102, this.f_97736_ - 9, 108, 20).m_253136_();
		guistate.put("button:button_nether_conqueror", button_nether_conqueror);
		this.m_142416_(button_nether_conqueror);
		button_inferno_vanquisher = Button.m_253074_(Component.m_237115_("gui.weldato.cataclysm_titles.button_inferno_vanquisher"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new CataclysmTitlesButtonMessage(5, x, y, z));
			CataclysmTitlesButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ - 102, this.f_97736_ + 9, 119, 20).m_253136_();
		guistate.put("button:button_inferno_vanquisher", button_inferno_vanquisher);
		this.m_142416_(button_inferno_vanquisher);
		// Index 6 sits in the right-hand column at f_97735_ + 11, level with index 1's row at y -
		// 28.
		button_eternal = Button.m_253074_(Component.m_237115_("gui.weldato.cataclysm_titles.button_eternal"), e -> {
			WeldatoMod.PACKET_HANDLER.sendToServer(new CataclysmTitlesButtonMessage(6, x, y, z));
			CataclysmTitlesButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 11, this.f_97736_ - 28, 61, 20).m_253136_();
		guistate.put("button:button_eternal", button_eternal);
		this.m_142416_(button_eternal);
	}
}
