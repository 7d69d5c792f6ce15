// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	GREEN;
	// the colour code that chat reads
	@Override
	public String toString() {
		return "\u00A7a";
	}
}
