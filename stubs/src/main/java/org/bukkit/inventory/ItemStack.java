// Stand-in for the Bukkit API: durability carries the colour data.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Prints as "8 STAINED_GLASS_PANE:3", not in Bukkit's ItemStack{...} form, and has no equals.
 */
public class ItemStack {
	final Material type;
	int amount;
	short durability;
	public ItemStack(Material type) {
		this(type, 1);
	}
	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}
	public Material getType() {
		return type;
	}
	public void setDurability(short durability) {
		this.durability = durability;
	}
	public int getAmount() {
		return amount;
	}
	public void setAmount(int amount) {
		this.amount = amount;
	}
	@Override
	public String toString() {
		return amount + " " + type + ":" + durability;
	}
}
