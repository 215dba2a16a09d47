// Stand-in for the start of Minecraft 1.20.1 with Forge 47 (not the game): a text launcher that does the host's part for the weldato mod.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import org.lwjgl.glfw.GLFW;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * One process plays both sides of single player. The mod is loaded once a process; each Main is a new world with the
 * player in it, driven by commands, and run() answers each with what the player would see.
 */
public class Main {
	private static final Map<String, Function<Level, LivingEntity>> ENTITIES = Map.of("wither", WitherBoss::new, "ender_dragon", EnderDragon::new,
			"elder_guardian", ElderGuardian::new, "warden", Warden::new, "zombie", Zombie::new);
	/** The game options' key mappings, which the mod adds to. */
	private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	private static String modId;

	/**
	 * Unlike the game's Main, which builds one Minecraft from launch options and leaves the
	 * integrated server to start when a world opens, each Main here makes its own client and
	 * server objects directly.
	 */
	private final Minecraft minecraft = new Minecraft();
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel serverLevel = new ServerLevel(server);
	private final GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
	private final List<String> output = new ArrayList<>();
	private ServerPlayer serverPlayer;

	/** otherMods: the ids of the other mods that count as loaded. */
	public Main(Collection<String> otherMods) throws Exception {
		Connection.reset();
		Set<String> mods = new HashSet<>(otherMods);
		mods.addAll(List.of("minecraft", "forge", load()));
		ModList.of(mods);
		minecraft.f_91073_ = new ClientLevel();
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(minecraft.f_91073_));
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(serverLevel));
		join(new CompoundTag());
		Connection.flush();
	}

	/** Loads the mod as Forge does, the first time only: builds it, registers its subscribers, runs the setup events. */
	private static synchronized String load() throws Exception {
		if (modId != null)
			return modId;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> subscribers = new ArrayList<>();
		for (Class<?> type : modClasses()) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null) {
				type.getConstructor().newInstance();
				modId = mod.value();
			}
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				subscribers.add(type);
		}
		for (Class<?> type : subscribers)
			(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		modBus.post(new FMLClientSetupEvent());
		return modId;
	}

	/** Every class under net/weldato on the class path, as Forge's scan finds them. */
	private static List<Class<?>> modClasses() throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Main.class.getClassLoader();
		for (Enumeration<URL> roots = loader.getResources("net/weldato"); roots.hasMoreElements();) {
			Path root = Path.of(roots.nextElement().toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root.resolve("net/weldato"))) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.');
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
		}
		return classes;
	}

	/** The player joins with the data it was saved with. */
	private void join(CompoundTag saved) {
		serverPlayer = new ServerPlayer(server, serverLevel, profile);
		serverPlayer.m_20258_(saved);
		Connection.serverPlayer = serverPlayer;
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, profile);
		minecraft.m_91152_(null);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
	}

	private void respawn() {
		ServerPlayer old = serverPlayer;
		old.m_6667_(new DamageSource(null));
		serverPlayer = new ServerPlayer(server, serverLevel, profile);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(serverPlayer, old));
		Connection.serverPlayer = serverPlayer;
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, profile);
		minecraft.m_91152_(null);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(serverPlayer));
	}

	/** The key handler gives the key to an open screen; with none, it presses the key's mapping, and the client ticks. */
	private void pressKey(int keyCode) {
		if (minecraft.f_91080_ != null) {
			minecraft.f_91080_.m_7933_(keyCode, 0, 0);
			return;
		}
		KeyMapping.m_90837_(keyCode, true);
		KeyMapping.m_90835_(keyCode);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
		KeyMapping.m_90837_(keyCode, false);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
	}

	/** Runs one command and gives back what it printed, a line each. */
	public List<String> run(String line) {
		String[] words = line.trim().split("\\s+");
		Screen screen = minecraft.f_91080_;
		switch (words[0]) {
		case "key" -> pressKey(GLFW.GLFW_KEY_Z);
		case "esc" -> {
			if (screen == null)
				output.add("no screen is open");
			else
				screen.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		}
		case "click" -> {
			int widget = Integer.parseInt(words[1]);
			if (screen == null)
				output.add("no screen is open");
			else if (widget < 0 || widget >= screen.f_169369_.size())
				output.add("the screen has no widget " + widget);
			else
				((Button) screen.f_169369_.get(widget)).m_5691_();
		}
		case "render" -> {
			if (screen == null) {
				output.add("no screen is open");
			} else {
				GuiGraphics graphics = new GuiGraphics();
				screen.m_88315_(graphics, screen.f_96543_ / 2 + Integer.parseInt(words[1]), screen.f_96544_ / 2 + Integer.parseInt(words[2]), 0);
				output.addAll(graphics.lines);
			}
		}
		case "kill" -> {
			Function<Level, LivingEntity> entity = ENTITIES.get(words[1]);
			if (entity == null)
				output.add("unknown entity " + words[1] + "; known: " + String.join(", ", ENTITIES.keySet()));
			else
				entity.apply(serverLevel).m_6667_(new DamageSource(serverPlayer));
		}
		case "grant" -> {
			Advancement advancement = server.m_129889_().m_136041_(new ResourceLocation(words[1]));
			if (advancement == null)
				output.add("unknown advancement " + words[1]);
			else
				serverPlayer.m_8960_().m_135988_(advancement, "done");
		}
		case "team" -> {
			PlayerTeam team = serverLevel.m_6188_().m_83500_(profile.getName());
			output.add("team " + (team == null ? "none" : team.m_5758_()));
		}
		case "respawn" -> respawn();
		case "rejoin" -> join(serverPlayer.m_20240_(new CompoundTag()));
		default -> output.add("unknown command: " + line.trim() + " (key, click N, render X Y, esc, kill ENTITY, grant ID, team, respawn, rejoin, quit)");
		}
		Connection.flush();
		for (String message : minecraft.overlayMessages)
			output.add("action bar: " + message);
		minecraft.overlayMessages.clear();
		if (minecraft.f_91080_ != screen)
			output.add(minecraft.f_91080_ == null ? "screen closed" : "screen opened: " + minecraft.f_91080_.getClass().getSimpleName());
		List<String> printed = List.copyOf(output);
		output.clear();
		return printed;
	}

	/**
	 * The game's main parses its launch options and starts the client window. This one takes only
	 * --mods with a comma-separated list, then reads commands from standard input until the input
	 * ends or a line says quit.
	 */
	public static void main(String[] args) throws Exception {
		List<String> otherMods = new ArrayList<>();
		for (int i = 0; i + 1 < args.length; i++)
			if (args[i].equals("--mods"))
				otherMods.addAll(Arrays.asList(args[i + 1].split(",")));
		Main game = new Main(otherMods);
		System.out.println("weldato loaded; other mods: " + (otherMods.isEmpty() ? "none" : String.join(", ", otherMods)));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			if (line.isBlank())
				continue;
			try {
				game.run(line).forEach(System.out::println);
			} catch (RuntimeException e) {
				System.out.println("cannot run '" + line.trim() + "': " + e);
			}
		}
	}
}
