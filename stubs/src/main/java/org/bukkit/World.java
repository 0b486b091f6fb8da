// Stand-in for the Bukkit API's World: the stand-in server's one world, which prints each change of its time.
package org.bukkit;

import java.io.PrintStream;

public class World {
	private final PrintStream out;

	public World(PrintStream out) {
		this.out = out;
	}

	/**
	 * Only prints; Bukkit's World keeps the time.
	 */
	public void setTime(long time) {
		out.println("world time: " + time);
	}
}
