// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Keeps its values in memory; this stand-in never writes them to a file. */
public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();

	public Tag m_128365_(String key, Tag value) {
		return (Tag) tags.put(key, value);
	}

	public Tag m_128423_(String key) {
		return (Tag) tags.get(key);
	}

	public void m_128379_(String key, boolean value) {
		// Game stores a ByteTag; here Boolean.
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return Boolean.TRUE.equals(tags.get(key));
	}
}
