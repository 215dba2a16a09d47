// Stand-in for Forge 47 (not the real Forge): only what the weldato mod and the launcher call.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Encodes each message with its index, and on the other side decodes it and hands it to its handler. */
public class SimpleChannel {
	private record MessageType<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		void receive(FriendlyByteBuf buffer, ServerPlayer sender) {
			M message = decoder.apply(buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			handler.accept(message, () -> context);
		}
	}

	private final Map<Class<?>, MessageType<?>> byClass = new HashMap<>();
	private final Map<Integer, MessageType<?>> byIndex = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		MessageType<M> type = new MessageType<>(index, encoder, decoder, messageConsumer);
		byClass.put(messageType, type);
		byIndex.put(index, type);
	}

	public <M> void sendToServer(M message) {
		send(message, true);
	}

	/**
	 * The target is ignored and the message goes to the one client, unlike Forge, which sends it
	 * only to the players the target picks.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		send(message, false);
	}

	@SuppressWarnings("unchecked")
	private <M> void send(M message, boolean toServer) {
		MessageType<M> type = (MessageType<M>) byClass.get(message.getClass());
		if (type == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(type.index());
		type.encoder().accept(message, buffer);
		Connection.send(() -> byIndex.get((int) buffer.readUnsignedByte()).receive(buffer, toServer ? Connection.serverPlayer : null));
	}
}
