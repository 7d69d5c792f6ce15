// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;
import org.bukkit.inventory.PlayerInventory;

/**
 * Has only the permissions passed in, while Bukkit also applies defaults.
 */
public class Player {
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> permissions;
	public Player(String... permissions) {
		this.permissions = Arrays.asList(permissions);
	}
	public PlayerInventory getInventory() {
		return inventory;
	}
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}
}
