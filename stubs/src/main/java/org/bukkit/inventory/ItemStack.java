// Stand-in for the Bukkit API: durability carries the colour data.
package org.bukkit.inventory;

import org.bukkit.Material;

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
	// equal on amount, type and durability: what toString shows
	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && other.toString().equals(toString());
	}
	@Override
	public String toString() {
		return amount + " " + type + ":" + durability;
	}
}
