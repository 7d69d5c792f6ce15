// Stand-in for the Bukkit API: the legacy (1.9-1.12) materials used.
package org.bukkit;

public enum Material {
	AIR, CAULDRON, MAP, EMPTY_MAP, INK_SACK, GLASS, THIN_GLASS, STAINED_GLASS, STAINED_GLASS_PANE, WOOL, CARPET, STAINED_CLAY
}
