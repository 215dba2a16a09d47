// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.client.gui;

/** No glyphs are drawn in this stand-in; a font is only handed to the draw calls. */
public class Font {
}
