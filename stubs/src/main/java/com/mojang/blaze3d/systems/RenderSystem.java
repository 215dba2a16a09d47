// Stand-in for Mojang's blaze3d (not the real library): only what the weldato mod and the launcher call.
package com.mojang.blaze3d.systems;

/** Nothing is drawn in this stand-in, so the render state calls change nothing. */
public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
