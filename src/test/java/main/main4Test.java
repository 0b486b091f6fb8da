/*
 * Runs the plug-in end to end through the test server. Each test feeds it typed lines and checks
 * the printed transcript of messages, game-mode changes and world time. Each test gets a fresh
 * temporary plugins folder, so config.yml starts absent unless a test writes it.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;

// Each test starts the stand-in server, which loads main4 from plugin.yml in target/classes, enables it and reads the input.
class main4Test {

	/**
	 * The prefix the default config gives, already translated from & codes to §.
	 */
	static final String PREFIX = "§8[§bshortCommands§8] ";
	/**
	 * Steve and Alex join and only Steve is made op; the stub grants permissions to ops alone, so
	 * Steve passes every permission check and Alex fails them.
	 */
	static final String PLAYERS = "join Steve\nop Steve\njoin Alex\n";

	@TempDir
	File plugins;

	Server server;

	/**
	 * Each call builds a new server on the same plugins folder, so a second call in one test sees
	 * the config the first saved. The server stays in a field so assertions can reach its plugin
	 * manager.
	 */
	String run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		server = new Server(new File("target/classes"), plugins, new PrintStream(out, true, StandardCharsets.UTF_8));
		server.run(new BufferedReader(new StringReader(input)));
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enableWritesDefaultsKeepsOwnersValueAndAddsPermissions() throws Exception {
		// With no input, the plug-in is only enabled and disabled, which must leave config.yml
		// with exactly these keys and register all eight permissions.
		run("");
		Path config = plugins.toPath().resolve("shortCommands/config.yml");
		Set<String> keys = Set.of("prefix", "g0 message", "g1 message", "g2 message", "g3 message", "day command message", "night command message");
		assertEquals(keys, new Yaml().<Map<String, Object>>load(Files.readString(config)).keySet());
		for (String name : new String[] { "g0.use", "g1.use", "g2.use", "g3.use", "g.use", "cmd.shortCommands.use", "cmd.day.use", "cmd.night.use" }) {
			assertNotNull(server.getPluginManager().getPermission(name), name);
		}

		// A config holding only a prefix checks two things: the owner's value is used ('&c[mine] '
		// shows as §c[mine]), and saving adds back the missing keys without replacing it.
		Files.writeString(config, "prefix: '&c[mine] '\n");
		assertTrue(run(PLAYERS + "Steve /day\n").contains("Steve <- §c[mine] §7Steve set the time to §eday\n"));
		Map<String, Object> saved = new Yaml().load(Files.readString(config));
		assertEquals(keys, saved.keySet());
		assertEquals("&c[mine] ", saved.get("prefix"));
	}

	@ParameterizedTest
	@CsvSource({ "g0, SURVIVAL, survival", "g1, CREATIVE, creative", "g2, ADVENTURE, adventure", "g3, SPECTATOR, spectator" })
	void gameModeCommandSetsOwnModeAndAnotherPlayers(String command, String mode, String word) throws Exception {
		// Players start in survival, so for g0 both are first moved to creative; otherwise the
		// plug-in answers that they are already in that mode and no change prints.
		String away = command.equals("g0") ? "Steve /g1\nSteve /g1 Alex\n" : "";
		String out = run(PLAYERS + away + "Steve /" + command + "\nSteve /" + command + " Alex\n");
		assertTrue(out.contains("Steve <- " + PREFIX + "§7Steve, you are now in §b" + word + " §7mode\nSteve game mode: " + mode + "\n"), out);
		// The message naming Alex is matched only up to 'gamemode ', so how the mode is written
		// after it is not checked.
		assertTrue(out.contains("Alex game mode: " + mode + "\nSteve <- " + PREFIX + "§7The player §4Alex§7 was set on gamemode "), out);
		assertTrue(out.contains("Alex <- " + PREFIX + "§7Your Gamemode was updated by §bSteve\n"), out);
	}

	@Test
	void dayAndNightSetTheWorldsTime() throws Exception {
		String out = run(PLAYERS + "Steve /day\nSteve /night\n");
		// Day sets time 0 and night 13000, and each time print comes before the message, so the
		// time is set before the player is told.
		assertTrue(out.contains("world time: 0\nSteve <- " + PREFIX + "§7Steve set the time to §eday\n"
				+ "world time: 13000\nSteve <- " + PREFIX + "§7Steve set the time to §9night\n"), out);
	}

	@Test
	void gTellsHowToUseTheGameModeCommands() throws Exception {
		String out = run(PLAYERS + "Steve /g\n");
		assertTrue(out.contains("Steve <- " + PREFIX + "§bhow to use:\nSteve <- §6/g0 - switch to survival mode, /g0 <player> - switch that player\n"), out);
		assertTrue(out.contains("Steve <- §6/g3 - switch to spectator mode, /g3 <player> - switch that player\n"), out);
	}

	@Test
	void helpPageForOpsOnly() throws Exception {
		String out = run(PLAYERS + "Steve /shortCommands\nAlex /shortCommands\n");
		assertTrue(out.contains("Steve <- §bplugin: shortCommands\nSteve <- §bVersion: 1.4\n"), out);
		assertTrue(out.contains("Steve <- §6/g2 - switch to adventure mode (shortcut of - gamemode 2)\n"
				+ "Steve <- §6/g3 - switch to spectator mode (shortcut of - gamemode 3)\n"), out);
		// Alex is not op, so the permission check fails and he gets the refusal instead of the
		// page.
		assertTrue(out.contains("Alex <- §4You dont have Permissions Alex\n"), out);
	}

	@Test
	void refusals() throws Exception {
		// In order: the console is not a player, Bob never joined, Steve is already in survival
		// for /g0, and the second /g1 Alex finds Alex already in creative. Alex, lacking
		// permission, gets only the usage text for /night and the time is never set.
		String out = run(PLAYERS + "console /g1\nSteve /g1 Bob\nSteve /g0\nSteve /g1 Alex\nSteve /g1 Alex\nAlex /night\n");
		// Each refusal returns false, so the usage text from plugin.yml follows the message.
		assertTrue(out.contains("console <- you must be a player to use this command!\nconsole <- /g1 [player]\n"), out);
		assertTrue(out.contains("Steve <- " + PREFIX + "§cthis player is not online\nSteve <- /g1 [player]\n"), out);
		assertTrue(out.contains("Steve <- " + PREFIX + "§9You already in Survival mode\n"), out);
		assertTrue(out.contains("Steve <- " + PREFIX + "§9this player is already on Creative mode\n"), out);
		assertTrue(out.contains("Alex <- /night\n") && !out.contains("world time"), out);
	}
}
