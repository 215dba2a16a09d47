/*
 * Drives the mod end to end through a Main launcher that takes text commands (key, click, esc,
 * kill, grant, team, rejoin, respawn, render) and returns what each printed. Each test starts a
 * new game with the chosen mods and reaches titles through choose. It then compares the printed
 * action-bar messages, screen changes and team. Some tests also read the capability on the server
 * and client players, or the scoreboard, directly.
 */
package net.weldato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.weldato.network.WeldatoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.Connection;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;

/** Plays the mod through the launcher, as a player would. */
class WeldatoModTest {
	private static final String SELECT = "screen opened: BossTitleSelectScreenScreen";
	private static final String TITLE_SET = "action bar: §6 [TITLE SET]";

	/** A new world, with only these other mods loaded. */
	private static Main start(String... mods) throws Exception {
		// Mods is static, so without this clear, tags left by an earlier test would leak into the
		// next one.
		WeldatoModVariables.Mods.clear();
		return new Main(List.of(mods));
	}

	/** Opens the select screen with the key, then clicks each button in turn; gives what the last click printed. */
	private static List<String> choose(Main game, int... buttons) {
		// Every choice starts from the select screen, and the key press is asserted to open it
		// before any click.
		assertEquals(List.of(SELECT), game.run("key"));
		List<String> printed = List.of();
		for (int button : buttons)
			printed = game.run("click " + button);
		return printed;
	}

	private static WeldatoModVariables.PlayerVariables variables(Entity player) {
		return player.getCapability(WeldatoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void keyOpensTheSelectScreenAndItsImageButtonsOpenTheTitleScreens() throws Exception {
		Main game = start();
		String[] screens = { "CataclysmTitlesScreen", "MowzieTitleScreen", "BOMDTitlesScreen", "VanillaTitlesScreen" };
		for (int button = 1; button <= 4; button++) {
			// Button n of the select screen maps to screens[n - 1]; for example, button 2 opens
			// MowzieTitleScreen.
			assertEquals(List.of("screen opened: " + screens[button - 1]), choose(game, button));
			game.run("esc");
		}
	}

	@Test
	void vanillaTitleIsLockedUntilTheKillThenSet() throws Exception {
		Main game = start();
		// Button 0 of the vanilla screen is the wither title. Before the kill it stays locked and
		// joins no team.
		assertEquals(List.of("action bar: §c [LOCKED - DEFEAT WITHER]", "screen closed"), choose(game, 4, 0));
		assertEquals(List.of("team none"), game.run("team"));
		game.run("kill wither");
		assertEquals(List.of(TITLE_SET, "screen closed"), choose(game, 4, 0));
		assertEquals(List.of("team wither"), game.run("team"));
	}

	@Test
	void removeTitleLeavesTheTeamAndDoesNothingElseWithoutOne() throws Exception {
		Main game = start();
		// Button 0 of the select screen removes the title. With no team, it prints only the closed
		// screen.
		assertEquals(List.of("screen closed"), choose(game, 0));
		game.run("kill warden");
		// Button 3 of the vanilla screen sets the warden title after the warden kill.
		choose(game, 4, 3);
		assertEquals(List.of("team warden"), game.run("team"));
		assertEquals(List.of("screen closed"), choose(game, 0));
		assertEquals(List.of("team none"), game.run("team"));
	}

	@Test
	void killIsRecordedSyncedAndKeptAcrossRejoinAndRespawn() throws Exception {
		Main game = start();
		game.run("kill elder_guardian");
		// The flag must show on both the server player and the client player, which proves the
		// kill is synced.
		assertTrue(variables(Connection.serverPlayer).elder_guardian_kill);
		assertTrue(variables(Minecraft.m_91087_().f_91074_).elder_guardian_kill);
		assertFalse(variables(Connection.serverPlayer).ender_dragon_kill);
		for (String command : new String[] { "rejoin", "respawn" }) {
			game.run(command);
			// The command is the failure message, naming which of rejoin or respawn lost the flag.
			assertTrue(variables(Connection.serverPlayer).elder_guardian_kill, command);
			assertTrue(variables(Minecraft.m_91087_().f_91074_).elder_guardian_kill, command);
		}
		assertEquals(List.of(TITLE_SET, "screen closed"), choose(game, 4, 1));
		assertEquals(List.of("team elder_guardian"), game.run("team"));
	}

	@Test
	void killWithoutAPlayerBehindItRecordsNothing() throws Exception {
		start();
		Level level = Connection.serverPlayer.m_9236_();
		Zombie zombie = new Zombie(level);
		// A kill credited to a zombie, or to no entity at all, sets no wither_kill.
		new WitherBoss(level).m_6667_(new DamageSource(zombie));
		new WitherBoss(level).m_6667_(new DamageSource(null));
		assertFalse(variables(Connection.serverPlayer).wither_kill);
	}

	/** Opens the mod's screen, picks the title before and after the advancement, then goes back. */
	private static void modTitle(String mod, int screen, int title, String advancement, String team) throws Exception {
		Main game = start(mod);
		// Only the prefix is checked, since each mod's locked message names its own boss.
		assertTrue(choose(game, screen, title).get(0).startsWith("action bar: §c [LOCKED - DEFEAT "));
		game.run("grant " + advancement);
		assertEquals(List.of(TITLE_SET, "screen closed"), choose(game, screen, title));
		assertEquals(List.of("team " + team), game.run("team"));
		// Button 0 on a mod screen goes back to the select screen.
		assertEquals(List.of(SELECT), choose(game, screen, 0));
	}

	@Test
	void cataclysmTitle() throws Exception {
		modTitle("cataclysm", 1, 5, "cataclysm:kill_ignis", "ignis");
	}

	@Test
	void mowzieTitle() throws Exception {
		modTitle("mowziesmobs", 2, 1, "mowziesmobs:kill_ferrous_wroughtnaut", "wroughnought");
	}

	@Test
	void bomdTitle() throws Exception {
		modTitle("bosses_of_mass_destruction", 3, 2, "bosses_of_mass_destruction:nether/gauntlet_defeat", "guantlet");
	}

	@Test
	void modTitleSaysNotLoadedWithoutItsModEvenWithTheAdvancement() throws Exception {
		Main game = start("cataclysm");
		game.run("grant cataclysm:kill_ignis");
		// The tag is removed after the grant, so the NOT LOADED branch wins even though the
		// advancement is held.
		WeldatoModVariables.Mods.removeAll(List.of("cataclysm"));
		assertEquals(List.of("action bar: §c [~CATACLYSM~ NOT LOADED]", "screen closed"), choose(game, 1, 5));
		assertEquals(List.of("team none"), game.run("team"));
	}

	@Test
	void modTitleIsLockedWhenItsTagIsSetButTheServerLacksTheAdvancement() throws Exception {
		Main game = start();
		// Tags are set by hand while the server has none of those advancements, so both picks stay
		// locked.
		WeldatoModVariables.Mods.addAll(List.of("mowzie", "bomd"));
		assertEquals(List.of("action bar: §c [LOCKED - DEFEAT UMVUTHI]", "screen closed"), choose(game, 2, 4));
		assertEquals(List.of("action bar: §c [LOCKED - DEFEAT VOID BLOSSOM]", "screen closed"), choose(game, 3, 1));
		assertEquals(List.of("team none"), game.run("team"));
	}

	@Test
	void worldLoadMakesTheTeamsAndTagsAndALaterLoadKeepsThem() throws Exception {
		Main game = start("cataclysm", "bosses_of_mass_destruction");
		// bosses_of_mass_destruction yields the tag bomd, and vanilla comes first.
		assertEquals(List.of("vanilla", "cataclysm", "bomd"), WeldatoModVariables.Mods.subList(0, 3));
		assertFalse(WeldatoModVariables.Mods.contains("mowzie"));
		Level level = Connection.serverPlayer.m_9236_();
		Scoreboard scoreboard = level.m_6188_();
		String[] teams = { "wither", "ender_dragon", "elder_guardian", "warden", "void_blossom", "night_lich", "guantlet", "obsidilith", "wroughnought",
				"frostmaw", "naga", "umvuthi", "ender_guardian", "harbringer", "ignis", "leviathan", "remnant", "monstrosity" };
		// Each of the 18 names must find a team whose m_5758_() gives the same name.
		for (String team : teams)
			assertEquals(team, scoreboard.m_83489_(team).m_5758_());
		game.run("grant cataclysm:kill_remnant");
		choose(game, 1, 1);
		var remnant = scoreboard.m_83489_("remnant");
		// A second load event must keep the same team object, and with it the player who joined
		// remnant.
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
		assertSame(remnant, scoreboard.m_83489_("remnant"));
		assertEquals(List.of("team remnant"), game.run("team"));
	}

	@Test
	void everyScreenReadsTheLangFileDrawsExistingTexturesAndClosesOnEscape() throws Exception {
		Main game = start();
		Map<Integer, String> labels = Map.of(1, "text Cataclysm Titles", 2, "text Mowzie Titles", 3, "text BOMD Titles", 4, "text Vanilla Titles");
		game.run("key");
		List<String> select = game.run("render 0 0");
		assertTrue(select.contains("text Remove Title"), select.toString());
		for (int screen = 0; screen <= 4; screen++) {
			List<String> drawn = select;
			if (screen > 0) {
				choose(game, screen);
				drawn = game.run("render 0 0");
			}
			// The select screen must find 7 textures on the classpath and each title screen 2. A
			// missing file prints MISSING instead of found.
			assertEquals(screen == 0 ? 7 : 2, drawn.stream().filter(line -> line.startsWith("texture ") && line.endsWith(" found")).count(), drawn.toString());
			// A line holding gui.weldato would be a raw key shown in place of lang-file text.
			assertFalse(drawn.stream().anyMatch(line -> line.contains("MISSING") || line.contains("gui.weldato")), drawn.toString());
			if (screen > 0)
				assertTrue(drawn.contains(labels.get(screen)) && drawn.contains("text <"), drawn.toString());
			assertEquals(List.of("screen closed"), game.run("esc"));
		}
	}

	@Test
	void tooltipShowsOnlyInsideItsHoverArea() throws Exception {
		Main game = start();
		game.run("key");
		// (-78, -13) and (78, -11) lie inside the Cataclysm and Vanilla hover areas; (-90, -13)
		// and (0, 0) lie outside all of them.
		assertTrue(game.run("render -78 -13").contains("tooltip Cataclysm Titles"));
		assertTrue(game.run("render 78 -11").contains("tooltip Vanilla Titles"));
		assertFalse(game.run("render -90 -13").stream().anyMatch(line -> line.startsWith("tooltip")));
		assertFalse(game.run("render 0 0").stream().anyMatch(line -> line.startsWith("tooltip")));
	}
}
