/*
 * Handles the night command. A player with cmd.night.use, or an operator, has their current
 * world's time set to 13000. They receive the config prefix followed by the "night command
 * message" text, with %player% replaced by their name in both.
 */
package main.commands;

import main.main4;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class night implements CommandExecutor {

	private main4 plugin;

	public night(main4 pl) {
		this.plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		// Non-player senders are refused before the cast. The false return makes Bukkit also print
		// the usage text.
		if (!(sender instanceof Player)) {
			sender.sendMessage("you must be a player to use this command!");
			return false;
		}
		Player player = (Player) sender;
		String prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix"));
		prefix = prefix.replaceAll("%player%", player.getName());
		String settimemsg = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("night command message"));
		settimemsg = settimemsg.replaceAll("%player%", player.getName());
		
		if(player.hasPermission("cmd.night.use") || player.isOp())
		{
			// Minecraft time runs in ticks over a 24000-tick day, so 13000 lands in the night
			// part. Only the sender's own world is affected.
			player.getWorld().setTime(13000);
			player.sendMessage(prefix + settimemsg);
			return true;
		}else if(!player.hasPermission("cmd.night.use") && player.isOp())
		{
			player.sendMessage(prefix + ChatColor.DARK_RED + "You dont have Permissions " + player.getName());
			return true;
		}else{
			return false;
		}
		
		
		
	}
}
