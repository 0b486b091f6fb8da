/*
 * Switches a player to spectator mode, either the sender when no argument is given or the online
 * player named by the first argument. It requires g3.use or operator status. The sender's own
 * switch uses the configurable "g3 message", while switching someone else sends fixed texts to
 * both. Every message starts with the config prefix, whose %player% is the sender's name.
 */
package main.commands;

import main.main4;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class g3 implements CommandExecutor {

	private main4 plugin;

	public g3(main4 pl) {
		this.plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (!(sender instanceof Player)) {

			sender.sendMessage("you must be a player to use this command!");
			return false;

		}

		Player player = (Player) sender;
		 String prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix"));
		 prefix = prefix.replaceAll("%player%",player.getName());
		
		if(player.hasPermission("g3.use") || player.isOp())
		{
			if(args.length == 0)
			{
				// A sender already in spectator mode gets a notice and no change. The false return
				// also makes Bukkit print the usage text.
				if(player.getGameMode() == GameMode.SPECTATOR)
				{
					player.sendMessage(prefix + ChatColor.BLUE + "You already in Spectator mode");
					return false;
				}
				 String gamemodemsg = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("g3 message"));
				 gamemodemsg = gamemodemsg.replaceAll("%player%", player.getName());
				player.sendMessage(prefix + gamemodemsg);
				player.setGameMode(GameMode.SPECTATOR);
				return true;
			} else {
				// Only args[0] is looked up. A null here means no online player matched that name.
				Player pl = Bukkit.getPlayer(args[0]);
				if(pl == null)
				{
					player.sendMessage(prefix + ChatColor.RED + "this player is not online");
					return false;
				}
				
				// A target already in spectator mode is left as is, and the sender gets a notice.
				if(pl.getGameMode() == GameMode.SPECTATOR)
				{
					player.sendMessage(prefix + ChatColor.BLUE + "this player is already on Spectator mode");
					return false;
				}
				pl.setGameMode(GameMode.SPECTATOR);
				// The mode is read after the change, so this reports SPECTATOR, for example "was
				// set on gamemode SPECTATOR by Y".
				player.sendMessage(prefix + ChatColor.GRAY + "The player " + ChatColor.DARK_RED + pl.getName() + ChatColor.GRAY + " was set on gamemode " + pl.getGameMode() + " by " + ChatColor.AQUA + player.getName());
				// The target learns who updated their mode, but the mode itself is not named.
				pl.sendMessage(prefix + ChatColor.GRAY + "Your Gamemode was updated by " + ChatColor.AQUA + player.getName());
				return true;
				
			}
			
			
		}else if(!player.hasPermission("g3.use") && player.isOp())
		{
			player.sendMessage(prefix + ChatColor.DARK_RED + "You dont have Permissions " + player.getName());
			return true;
		}else{
			return false;
		}	
		
	}

}
