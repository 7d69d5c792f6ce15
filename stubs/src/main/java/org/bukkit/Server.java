// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

/**
 * addRecipe returns nothing here, while Bukkit's returns a boolean.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<ShapedRecipe> recipes = new ArrayList<>();
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}
	public Iterator<ShapedRecipe> recipeIterator() {
		return recipes.iterator();
	}
}
