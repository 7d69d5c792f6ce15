// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Loads its own plugin.yml, while Bukkit's loader supplies it.
 */
public class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	public Server getServer() {
		return Bukkit.getServer();
	}
	public PluginDescriptionFile getDescription() {
		return description;
	}
	public void onEnable() {
	}
	public void onDisable() {
	}
}
