// Stand-in for Forge 47 (not the real Forge): only what the weldato mod and the launcher call.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability() {
	}
}
