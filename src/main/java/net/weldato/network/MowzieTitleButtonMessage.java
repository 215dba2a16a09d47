/*
 * Sends a press on the Mowzie titles screen to the server as a button id and an x, y, z position,
 * encoded and decoded in that same int order. handler queues handleButtonAction for the main
 * thread. That method stops if the level check on the position fails, and otherwise runs the
 * procedure matched to the id. registerMessage adds the type to the shared channel at common
 * setup, where its place in the registration order sets its id.
 */
package net.weldato.network;

import java.util.function.Supplier;

import net.weldato.WeldatoMod;
import net.weldato.procedures.FrostmawProcedure;
import net.weldato.procedures.NagaProcedure;
import net.weldato.procedures.OpenBossTitleSelectScreenProcedure;
import net.weldato.procedures.UmvuthiProcedure;
import net.weldato.procedures.WroughtnautProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MowzieTitleButtonMessage {
	private final int buttonID, x, y, z;

	public MowzieTitleButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MowzieTitleButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MowzieTitleButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MowzieTitleButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread, because the procedures act on the sender and its world.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// Id 0 returns to the boss title select screen. Ids 1 to 4 run the Wroughtnaut, Frostmaw,
		// Naga and Umvuthi procedures. Other ids have no effect.
		if (buttonID == 0) {
			OpenBossTitleSelectScreenProcedure.execute(entity);
		}
		if (buttonID == 1) {
			WroughtnautProcedure.execute(entity);
		}
		if (buttonID == 2) {
			FrostmawProcedure.execute(entity);
		}
		if (buttonID == 3) {
			NagaProcedure.execute(entity);
		}
		if (buttonID == 4) {
			UmvuthiProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WeldatoMod.addNetworkMessage(MowzieTitleButtonMessage.class, MowzieTitleButtonMessage::buffer, MowzieTitleButtonMessage::new, MowzieTitleButtonMessage::handler);
	}
}
