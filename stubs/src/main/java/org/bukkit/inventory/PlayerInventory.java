// Stand-in for the Bukkit API: 36 slots; the main hand holds the first.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];
	public ItemStack getItemInMainHand() {
		return contents[0] == null ? new ItemStack(Material.AIR, 0) : contents[0];
	}
	public void setItemInMainHand(ItemStack item) {
		contents[0] = item;
	}
	// fills stacks of the same type and data up to 64, then the first empty slot
	public void addItem(ItemStack... items) {
		// a used-up stack leaves its slot empty
		Arrays.asList(contents).replaceAll(stack -> stack == null || stack.amount < 1 ? null : stack);
		for (ItemStack item : items) {
			int left = item.amount;
			for (ItemStack stack : contents) {
				if (stack != null && stack.type == item.type && stack.durability == item.durability) {
					int moved = Math.min(left, 64 - stack.amount);
					stack.amount += moved;
					left -= moved;
				}
			}
			int empty = Arrays.asList(contents).indexOf(null);
			if (left > 0 && empty >= 0) {
				contents[empty] = new ItemStack(item.type, left);
				contents[empty].durability = item.durability;
			}
		}
	}
	public ItemStack[] getContents() {
		return contents;
	}
}
