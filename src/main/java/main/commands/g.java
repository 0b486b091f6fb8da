/*
 * Answers the help command for the game-mode shortcuts. A sender who is not a player is refused. A
 * player who has g.use or is an op gets the configured prefix and then one usage line for each of
 * /g0 to /g3.
 */
package main.commands;

import main.main4;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class g implements CommandExecutor {

	private main4 plugin;

	public g(main4 pl) {
		this.plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (!(sender instanceof Player)) {

			// After this message, returning false makes Bukkit also send the command's usage text
			// from plugin.yml.
			sender.sendMessage("you must be a player to use this command!");
			return false;

		}

		Player player = (Player) sender;
		// Turns the configured prefix's & codes into § colour codes, then puts the sender's name
		// in place of %player%; for example '&c[mine] ' becomes '§c[mine] '.
		String prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix"));
		prefix = prefix.replaceAll("%player%",player.getName());
		
		if(player.hasPermission("g.use") || player.isOp())
		{
			player.sendMessage(prefix + ChatColor.AQUA + "how to use:");
			player.sendMessage(ChatColor.GOLD + "/g0 - switch to survival mode, /g0 <player> - switch that player");
			player.sendMessage(ChatColor.GOLD + "/g1 - switch to creative mode, /g1 <player> - switch that player");
			player.sendMessage(ChatColor.GOLD + "/g2 - switch to adventure mode, /g2 <player> - switch that player");
			player.sendMessage(ChatColor.GOLD + "/g3 - switch to spectator mode, /g3 <player> - switch that player");
			return true;
			
		}else if(!player.hasPermission("g.use") && player.isOp())
		{
			player.sendMessage(prefix + ChatColor.DARK_RED + "You dont have Permissions " + player.getName());
			return true;
		}else{
			// A false result here makes Bukkit show the usage text, not a refusal message.
			return false;
		}	
		
	}

}
