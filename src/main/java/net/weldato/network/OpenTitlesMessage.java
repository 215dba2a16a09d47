/*
 * Asks the server to open the boss title select screen. The message holds two ints, a type and a
 * press time, written and read in that order. handler queues pressAction on the main thread. That
 * method checks the sender's own current position, not a sent one, and acts only for type 0.
 * registerMessage adds the type to the shared channel at common setup.
 */
package net.weldato.network;

import java.util.function.Supplier;

import net.weldato.WeldatoMod;
import net.weldato.procedures.OpenBossTitleSelectScreenProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenTitlesMessage {
	/**
	 * Wire order is type first, then pressedms. The constructor, the buffer constructor and buffer
	 * all keep this order.
	 */
	int type, pressedms;

	public OpenTitlesMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public OpenTitlesMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpenTitlesMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenTitlesMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(entity.m_20183_()))
			return;
		// Only type 0 is handled. pressedms is carried in the message but is not looked at here.
		if (type == 0) {
			OpenBossTitleSelectScreenProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WeldatoMod.addNetworkMessage(OpenTitlesMessage.class, OpenTitlesMessage::buffer, OpenTitlesMessage::new, OpenTitlesMessage::handler);
	}
}
