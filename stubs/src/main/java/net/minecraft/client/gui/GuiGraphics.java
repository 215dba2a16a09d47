// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Draws nothing: it writes down, in English, what a frame would show. */
public class GuiGraphics {
	public final List<String> lines = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String file = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		lines.add("texture " + texture + (GuiGraphics.class.getClassLoader().getResource(file) != null ? " found" : " MISSING"));
	}

	/**
	 * Returns x itself, unlike Minecraft, which returns the text's end.
	 */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		lines.add("text " + text.getString());
		return x;
	}

	public void m_280653_(Font font, Component text, int centerX, int y, int color) {
		lines.add("text " + text.getString());
	}

	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		lines.add("tooltip " + text.getString());
	}
}
