/*
 * Sends a press on the boss title select screen to the server as a button id plus an x, y, z
 * position. buffer and the buffer constructor must keep the same four-int order. On arrival,
 * handler queues handleButtonAction. That method returns early if the level check on the sent
 * position fails, and otherwise either clears the player's title or opens one of the per-mod title
 * screens. registerMessage adds the type to the shared channel at common setup.
 */
package net.weldato.network;

import java.util.function.Supplier;

import net.weldato.WeldatoMod;
import net.weldato.procedures.OpenBOMDTitlesProcedure;
import net.weldato.procedures.OpenCataclysmTitlesProcedure;
import net.weldato.procedures.OpenMowzieTitleProcedure;
import net.weldato.procedures.OpenVanillaTitlesProcedure;
import net.weldato.procedures.RemoveTitleProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BossTitleSelectScreenButtonMessage {
	private final int buttonID, x, y, z;

	public BossTitleSelectScreenButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BossTitleSelectScreenButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BossTitleSelectScreenButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BossTitleSelectScreenButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferring the work keeps the procedures off the network thread. setPacketHandled is set
		// right away, whether or not the queued work later does anything.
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
		// Id 0 runs RemoveTitleProcedure. Ids 1 to 4 open the Cataclysm, Mowzie, BOMD and vanilla
		// title screens, in that order. Unmatched ids are ignored. Ids 1 to 4 lead the player to
		// the screens whose own messages are handled in the sibling classes.
		if (buttonID == 0) {
			RemoveTitleProcedure.execute(entity);
		}
		if (buttonID == 1) {
			OpenCataclysmTitlesProcedure.execute(entity);
		}
		if (buttonID == 2) {
			OpenMowzieTitleProcedure.execute(entity);
		}
		if (buttonID == 3) {
			OpenBOMDTitlesProcedure.execute(entity);
		}
		if (buttonID == 4) {
			OpenVanillaTitlesProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WeldatoMod.addNetworkMessage(BossTitleSelectScreenButtonMessage.class, BossTitleSelectScreenButtonMessage::buffer, BossTitleSelectScreenButtonMessage::new, BossTitleSelectScreenButtonMessage::handler);
	}
}
