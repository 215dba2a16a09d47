// Stand-in for Minecraft 1.20.1 (not the real game): only what the weldato mod and the launcher call.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.server.level.ServerPlayer;

/**
 * The one connection between the client and the integrated server. What one side sends is handled on the other
 * side once the sending code has returned, when the launcher flushes the connection.
 */
public class Connection {
	private static final Queue<Runnable> PENDING = new ArrayDeque<>();
	/** The player at the server end of the connection. */
	public static ServerPlayer serverPlayer;

	public static void send(Runnable delivery) {
		PENDING.add(delivery);
	}

	public static void flush() {
		for (Runnable delivery; (delivery = PENDING.poll()) != null;)
			delivery.run();
	}

	public static void reset() {
		PENDING.clear();
		serverPlayer = null;
	}
}
