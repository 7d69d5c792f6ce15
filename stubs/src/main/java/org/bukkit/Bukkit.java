// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

/**
 * Gives one server and one console, both built when the class loads.
 */
public final class Bukkit {
	private static final Server server = new Server();
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	public static Server getServer() {
		return server;
	}
	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}
}
