// Stand-in for the Bukkit API's Player: an online player of the stand-in server, who prints each change of game mode.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final World world;
	private boolean op;
	/**
	 * Joins in survival here; Bukkit uses the server's default.
	 */
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, World world, PrintStream out) {
		super(name, out);
		this.world = world;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	// as Bukkit's default for the permissions a plug-in adds: ops have them, others don't
	public boolean hasPermission(String name) {
		return op;
	}

	public World getWorld() {
		return world;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		out.println(getName() + " game mode: " + mode);
	}
}
