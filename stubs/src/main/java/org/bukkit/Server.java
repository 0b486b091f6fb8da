// Stand-in for a Bukkit server, not Minecraft: loads one plug-in jar as Bukkit does, enables it, then reads
// lines from standard input ("join NAME", "op NAME", "NAME /command args", "console /command args") and
// prints every message sent and every change of the world's time or a player's game mode.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;
	private final World world;
	private final CommandSender console;
	private final JavaPlugin plugin;

	public Server(File jar, File pluginsFolder, PrintStream out) throws Exception {
		this.out = out;
		world = new World(out);
		console = new CommandSender("console", out);
		Bukkit.server = this;
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
		// Only each command's name and usage are taken from plugin.yml. Aliases and permission
		// entries are ignored, whereas Bukkit also registers aliases as further labels and checks
		// a declared permission before the executor runs.
		declared.forEach((name, entry) -> commands.put(name.toLowerCase(), new PluginCommand(entry.get("usage"))));
		String name = (String) yml.get("name");
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new PluginDescriptionFile(name), new File(pluginsFolder, name));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void run(BufferedReader in) throws IOException {
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			String second = words.length > 1 ? words[1] : "";
			CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
			if (words[0].equals("join") && !second.isEmpty()) {
				players.put(second, new Player(second, world, out));
			} else if (words[0].equals("op") && players.containsKey(second)) {
				players.get(second).setOp(true);
			} else if (sender != null && second.startsWith("/")) {
				dispatch(sender, second.substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else if (!line.isBlank()) {
				out.println("not understood: " + line);
			}
		}
		plugin.onDisable();
	}

	private void dispatch(CommandSender sender, String label, String[] args) {
		PluginCommand command = getPluginCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, label, args);
		}
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		System.setErr(System.out); // the log, as on a server's console
		new Server(new File(args[0]), new File("plugins"), System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}
}
