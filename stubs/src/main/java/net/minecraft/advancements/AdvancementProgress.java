// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.advancements;

/** Progress towards an advancement of one criterion: done once that criterion is granted. */
public class AdvancementProgress {
	private boolean done;

	/**
	 * Ignores the criterion name, unlike Minecraft; any first grant completes it.
	 */
	public boolean m_8196_(String criterion) {
		boolean granted = !done;
		done = true;
		return granted;
	}

	public boolean m_8193_() {
		return done;
	}
}
