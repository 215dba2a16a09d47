// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
	private static final Map<Integer, KeyMapping> MAP = new HashMap<>();
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		MAP.put(keyCode, this);
	}

	/** click: the key handler counts a press of the key. */
	public static void m_90835_(int keyCode) {
		KeyMapping mapping = MAP.get(keyCode);
		if (mapping != null)
			mapping.clickCount++;
	}

	/** set: the key handler reports the key down or up. */
	public static void m_90837_(int keyCode, boolean down) {
		KeyMapping mapping = MAP.get(keyCode);
		if (mapping != null)
			mapping.m_7249_(down);
	}

	public void m_7249_(boolean down) {
		isDown = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
