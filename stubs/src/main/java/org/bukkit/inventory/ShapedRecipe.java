// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.material.MaterialData;

/**
 * Validates nothing and returns its live ingredient map, while Bukkit validates and returns a
 * copy.
 */
public class ShapedRecipe {
	private final ItemStack result;
	private final Map<Character, ItemStack> ingredients = new HashMap<>();
	private String[] shape;
	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}
	public void shape(String... rows) {
		shape = rows;
	}
	public void setIngredient(char key, Material type) {
		ingredients.put(key, new ItemStack(type));
	}
	public void setIngredient(char key, MaterialData data) {
		ingredients.put(key, data.toItemStack(1));
	}
	public ItemStack getResult() {
		return result;
	}
	public String[] getShape() {
		return shape;
	}
	public Map<Character, ItemStack> getIngredientMap() {
		return ingredients;
	}
}
