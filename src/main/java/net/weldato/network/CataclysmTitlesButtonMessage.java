/*
 * Moves a press on the Cataclysm titles screen to the server as four ints: button id, then x, y
 * and z. The write order in buffer must match the read order in the buffer constructor. handler
 * defers handleButtonAction to the main-thread queue. That method drops the press when the level
 * check on the sent position fails, and otherwise runs the procedure for the id. registerMessage
 * adds the type to the shared channel during common setup.
 */
package net.weldato.network;

import java.util.function.Supplier;

import net.weldato.WeldatoMod;
import net.weldato.procedures.GuardianProcedure;
import net.weldato.procedures.HarbringerProcedure;
import net.weldato.procedures.IgnisProcedure;
import net.weldato.procedures.LeviathanProcedure;
import net.weldato.procedures.MonstrosityProcedure;
import net.weldato.procedures.OpenBossTitleSelectScreenProcedure;
import net.weldato.procedures.RemnantProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CataclysmTitlesButtonMessage {
	private final int buttonID, x, y, z;

	public CataclysmTitlesButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CataclysmTitlesButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CataclysmTitlesButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CataclysmTitlesButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the chosen procedure runs on the main thread, and not on the thread that
		// decoded the packet.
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
		// This screen has seven ids. 0 goes back to the boss title select screen, and 1 to 6 run
		// the Remnant, Harbringer, Leviathan, Monstrosity, Ignis and Guardian procedures in that
		// order. Ids outside 0 to 6 do nothing.
		if (buttonID == 0) {
			OpenBossTitleSelectScreenProcedure.execute(entity);
		}
		if (buttonID == 1) {
			RemnantProcedure.execute(entity);
		}
		if (buttonID == 2) {
			HarbringerProcedure.execute(entity);
		}
		if (buttonID == 3) {
			LeviathanProcedure.execute(entity);
		}
		if (buttonID == 4) {
			MonstrosityProcedure.execute(entity);
		}
		if (buttonID == 5) {
			IgnisProcedure.execute(entity);
		}
		if (buttonID == 6) {
			GuardianProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WeldatoMod.addNetworkMessage(CataclysmTitlesButtonMessage.class, CataclysmTitlesButtonMessage::buffer, CataclysmTitlesButtonMessage::new, CataclysmTitlesButtonMessage::handler);
	}
}
