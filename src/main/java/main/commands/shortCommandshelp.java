/*
 * Shows a fixed help page of the plugin's short commands to a player who holds
 * cmd.shortCommands.use or is an operator. Players with neither get a dark red denial that names
 * them. Unlike the other executors, it takes no plugin reference and reads nothing from the
 * config, so the configurable prefix does not appear on this page.
 */
package main.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class shortCommandshelp implements CommandExecutor {	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("you must be a player to use this command!");
			return false;
		}
		Player player = (Player) sender;
		
		if(player.hasPermission("cmd.shortCommands.use") || player.isOp())
		{
			// The lines are hard-coded, so adding or renaming a command also means editing this
			// list.
			player.sendMessage(ChatColor.AQUA + "-*- ======================================= -*-");
			player.sendMessage(ChatColor.AQUA + "plugin: shortCommands");
			player.sendMessage(ChatColor.AQUA + "Version: 1.4");
			player.sendMessage(ChatColor.AQUA + "kits commands: ");
			player.sendMessage(ChatColor.GOLD + "/g0 - switch to survival mode (shortcut of - gamemode 0)");
			player.sendMessage(ChatColor.GOLD + "/g1 - switch to creative mode (shortcut of - gamemode 1)");
			player.sendMessage(ChatColor.GOLD + "/g2 - switch to adventure mode (shortcut of - gamemode 2)");
			player.sendMessage(ChatColor.GOLD + "/g3 - switch to spectator mode (shortcut of - gamemode 3)");
			player.sendMessage(ChatColor.GOLD + "/g - how to use");
			player.sendMessage(ChatColor.GOLD + "/shortCommands - open help page (this page :D)");
			player.sendMessage(ChatColor.AQUA + "-*- ======================================= -*-");
			return true;
			
		}else if(!player.hasPermission("cmd.shortCommands.use") && !player.isOp()){
			player.sendMessage(ChatColor.DARK_RED + "You dont have Permissions " + player.getName());
			return true;
		} else {
			return false;
		}
		
	}
}
