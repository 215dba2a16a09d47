/*
 * Keeps four per-player boolean flags, one for each boss kill, and keeps the client's copy in line
 * with the server. Every Player gets a provider that stores the flags in NBT, so they persist with
 * the entity. On login and respawn the server sends the flags to the owning client through
 * PlayerVariablesSyncMessage. The client handler copies them into the local player's capability.
 * On a clone event the four flags are copied from the old player object to the new one. The
 * capability is registered on the mod bus, and the sync message at common setup.
 */
package net.weldato.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.weldato.WeldatoMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WeldatoModVariables {
	public static List<Object> Mods = new ArrayList<>();

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered like the button messages, so its id also depends on where it falls in the
		// common-setup registration order.
		WeldatoMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Uses the default bus, not the mod bus, because the player events below fire there.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The sync runs only when the level's side check is false, and syncPlayerVariables
			// sends nothing unless the entity is a ServerPlayer. If the capability is missing, a
			// fresh instance with all flags false is sent.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Clone gives the new player object a fresh capability, so without this copy the flags
			// would reset when the player is replaced. If either side lacks the capability, orElse
			// supplies a throwaway instance, and the copy is then lost.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			clone.wither_kill = original.wither_kill;
			clone.ender_dragon_kill = original.ender_dragon_kill;
			clone.elder_guardian_kill = original.elder_guardian_kill;
			clone.warden_kill = original.warden_kill;
		}
	}

	/**
	 * The token captures the PlayerVariables type. This field is compared by identity in
	 * getCapability.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the provider, so getCapability on any other entity falls back to
			// each caller's orElse default.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(WeldatoMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * A single PlayerVariables per provider is shared by the capability lookup and by NBT save
		 * and load, so changes made through the capability are the ones that get saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, so the provider answers only for
			// PLAYER_VARIABLES_CAPABILITY, whatever side is passed.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean wither_kill = false;
		public boolean ender_dragon_kill = false;
		public boolean elder_guardian_kill = false;
		public boolean warden_kill = false;

		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				WeldatoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("wither_kill", wither_kill);
			nbt.m_128379_("ender_dragon_kill", ender_dragon_kill);
			nbt.m_128379_("elder_guardian_kill", elder_guardian_kill);
			nbt.m_128379_("warden_kill", warden_kill);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The tag must be the compound written by writeNBT. Another tag type would make this
			// cast throw.
			CompoundTag nbt = (CompoundTag) Tag;
			wither_kill = nbt.m_128471_("wither_kill");
			ender_dragon_kill = nbt.m_128471_("ender_dragon_kill");
			elder_guardian_kill = nbt.m_128471_("elder_guardian_kill");
			warden_kill = nbt.m_128471_("warden_kill");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * The reads must stay in the same order as the writes in buffer: wither, dragon, elder
		 * guardian, warden.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.wither_kill = buffer.readBoolean();
			this.data.ender_dragon_kill = buffer.readBoolean();
			this.data.elder_guardian_kill = buffer.readBoolean();
			this.data.warden_kill = buffer.readBoolean();
		}

		/**
		 * Holds the sender's own instance, not a copy, so the values are read when buffer encodes
		 * the message.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.wither_kill);
			buffer.writeBoolean(message.data.ender_dragon_kill);
			buffer.writeBoolean(message.data.elder_guardian_kill);
			buffer.writeBoolean(message.data.warden_kill);
		}

		// Sent only to a player's client, which takes the server's values into its own copy.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs on the receiving client and writes into the local player's capability. If
				// that capability is absent, the values go into a discarded instance.
				PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
				variables.wither_kill = message.data.wither_kill;
				variables.ender_dragon_kill = message.data.ender_dragon_kill;
				variables.elder_guardian_kill = message.data.elder_guardian_kill;
				variables.warden_kill = message.data.warden_kill;
			});
			context.setPacketHandled(true);
		}
	}
}
