// Stand-in for the Bukkit API's ChatColor: the colours shortCommands uses, as Minecraft's § codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	/**
	 * Only six colours, unlike Bukkit's full set.
	 */
	DARK_RED('4'), GOLD('6'), GRAY('7'), BLUE('9'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fA-Fk-oK-OrR])", "\u00a7$1");
	}
}
