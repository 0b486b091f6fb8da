/*
 * Plugin entry point. On enable it writes out the config, binds each command name to its executor,
 * and registers the permission nodes those executors check, then logs that it is enabled. On
 * disable it only logs. Each executor gets this plugin instance so it can read the prefix and
 * message keys at command time.
 */
package main;

import java.util.logging.Logger;

import main.commands.daycmd;
import main.commands.g;
import main.commands.g0;
import main.commands.g1;
import main.commands.g2;
import main.commands.g3;
import main.commands.night;
import main.commands.shortCommandshelp;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main4 extends JavaPlugin {
	@Override
	public void onEnable() {
		//plugin startup logic
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		// copyDefaults(true) merges the defaults bundled with the plugin into the loaded config,
		// and saveConfig writes the result out. Server owners can then find and edit the prefix
		// and message keys the executors read.
		registerConfig();
		registerCommands();
		registerPermissions();
		logger.info(pdfFile.getName() + " has been enabled!");
	}
	
	@Override
	public void onDisable() {
		//Plugin shutdown logic
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " has been disabled");
		
	}
	private void registerCommands() {
		// getCommand returns null for a name not declared in plugin.yml, so each name bound here
		// must also be declared there.
		getCommand("g0").setExecutor(new g0(this));
		getCommand("g1").setExecutor(new g1(this));
		getCommand("g2").setExecutor(new g2(this));
		getCommand("g3").setExecutor(new g3(this));
		getCommand("g").setExecutor(new g(this));
		getCommand("day").setExecutor(new daycmd(this));
		getCommand("night").setExecutor(new night(this));
		// The help executor takes no plugin argument because it reads no config values.
		getCommand("shortCommands").setExecutor(new shortCommandshelp());
	}
	private void registerConfig()
	{
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	private void registerPermissions()
	{
		// These node strings must match, character for character, the names passed to
		// hasPermission in the executors. Renaming one on only one side would silently cut off
		// access for non-operators.
		Permission g0 = new Permission("g0.use");
		Permission g1 = new Permission("g1.use");
		Permission g2 = new Permission("g2.use");
		Permission g3 = new Permission("g3.use");
		Permission g = new Permission("g.use");
		Permission shortCommands = new Permission("cmd.shortCommands.use");
		Permission day = new Permission("cmd.day.use");
		Permission night = new Permission("cmd.night.use");
		
		PluginManager pm = this.getServer().getPluginManager();
		pm.addPermission(g0);
		pm.addPermission(g1);
		pm.addPermission(g2);
		pm.addPermission(g3);
		pm.addPermission(g);
		pm.addPermission(shortCommands);
		pm.addPermission(day);
		pm.addPermission(night);
	}
}
