// Stand-in for the Bukkit API.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Only turns into a stack; it has no getters.
 */
public class MaterialData {
	private final Material type;
	private final byte data;
	public MaterialData(Material type, byte data) {
		this.type = type;
		this.data = data;
	}
	public ItemStack toItemStack(int amount) {
		ItemStack item = new ItemStack(type, amount);
		item.setDurability(data);
		return item;
	}
}
