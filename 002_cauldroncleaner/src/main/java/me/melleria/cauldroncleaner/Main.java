/*
 * Bukkit plugin that uses a cauldron's water level, held in the block's data value, to turn maps
 * into empty maps and to undo coloured blocks. Right-clicking a cauldron while holding a map, or
 * placing a block against one, lowers that level by one. At level zero the action is cancelled
 * instead. It also registers sixteen shaped recipes for stained glass panes when the plugin is
 * enabled.
 */
package me.melleria.cauldroncleaner;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		// Registers this class as its own listener; without this call neither handler below ever
		// runs.
		this.getServer().getPluginManager().registerEvents(this, this);
		registerRecipes();
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN+this.getDescription().getName()+" v"+this.getDescription().getVersion()+" is enabled");
		// Needs at least one author in the plugin description, otherwise get(0) throws while
		// enabling.
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Plugin created by: " + this.getDescription().getAuthors().get(0));
	}
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN+this.getDescription().getName()+" v"+this.getDescription().getVersion()+" is disabled");
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		// The action check comes first, so getClickedBlock is only read for block clicks.
		if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK) && event.getClickedBlock().getType().equals(Material.CAULDRON)) {
			if (player.getInventory().getItemInMainHand().getType().equals(Material.MAP)) {
				// Cancelled before the level check, so clicking an empty cauldron with a map still
				// does nothing at all.
				event.setCancelled(true);
				if (event.getClickedBlock().getData() > 0) {
					event.getClickedBlock().setData((byte) (event.getClickedBlock().getData()-1));
				} else if (event.getClickedBlock().getData() == 0) {
					// An empty cauldron leaves the map untouched.
					return;
				}
				// One map is taken from the hand and one empty map is added, so a stack of 3 maps
				// becomes 2 plus 1 empty map.
				player.getInventory().getItemInMainHand().setAmount(player.getInventory().getItemInMainHand().getAmount()-1);
				player.getInventory().addItem(new ItemStack(Material.EMPTY_MAP, 1));
			}
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent event) {
		Player player = event.getPlayer();
		Block againstBlock = event.getBlockAgainst();
		if (againstBlock.getType().equals(Material.CAULDRON)) {
			// The permission is checked before any water is used.
			if (!player.hasPermission("cauldroncleaner.use")) {
				event.setCancelled(true);
				return;
			}
			// A cauldron at level 2 drops to level 1, and a cauldron at level 0 cancels the
			// placement.
			if (againstBlock.getData() > 0) {
				againstBlock.setData((byte) (againstBlock.getData()-1));
			} else if (againstBlock.getData() == 0) {
				event.setCancelled(true);
				return;
			}
			// The level is already lowered here, before the placed block's type is known.
			if (event.getBlock().getType().equals(Material.STAINED_GLASS)) {
				if (!player.hasPermission("cauldroncleaner.use.stained_glass")) {
					event.setCancelled(true);
					return;
				} else {
					// Only data values above 0 return an item; data 0 gets nothing back.
					if (event.getBlock().getData() > 0) {
						player.getInventory().addItem(new ItemStack(Material.GLASS));
					}
				}
			} else if (event.getBlock().getType().equals(Material.STAINED_GLASS_PANE)) {
				if (!player.hasPermission("cauldroncleaner.use.stained_glass_pane")) {
					event.setCancelled(true);
					return;
				} else {
					if (event.getBlock().getData() > 0) {
						player.getInventory().addItem(new ItemStack(Material.THIN_GLASS));
					}
				}
			} else if (event.getBlock().getType().equals(Material.WOOL)) {
				if (!player.hasPermission("cauldroncleaner.use.wool")) {
					event.setCancelled(true);
					return;
				} else {
					if (event.getBlock().getData() > 0) {
						player.getInventory().addItem(new ItemStack(Material.WOOL));
					}
				}
			} else if (event.getBlock().getType().equals(Material.CARPET)) {
				if (!player.hasPermission("cauldroncleaner.use.carpet")) {
					event.setCancelled(true);
					return;
				}
				if (event.getBlock().getData() > 0) {
					player.getInventory().addItem(new ItemStack(Material.CARPET));
				}
			} else if (event.getBlock().getType().equals(Material.STAINED_CLAY)) {
				if (!player.hasPermission("cauldroncleaner.use.stained_clay")) {
					event.setCancelled(true);
					return;
				} else {
					if (event.getBlock().getData() > 0) {
						player.getInventory().addItem(new ItemStack(Material.STAINED_CLAY));
					}
				}
			} else {
				// Any other block type keeps its placement.
				return;
			}
			// Only blocks with data above 0 are removed after placing, so a data-0 block stays
			// where it was placed.
			if (event.getBlock().getData() > 0) {
				event.getBlock().setType(Material.AIR);
			}
		}
	}
	
	// Eight glass panes around a dye give eight stained glass panes of that dye's colour
	private void registerRecipes() {
		// Sixteen passes, for data values 0 to 15.
		for (int x = 0; x <= 15; x++) {
			ItemStack stainedGlassPane = new ItemStack(Material.STAINED_GLASS_PANE, 8);
			stainedGlassPane.setDurability((short)x);
			ShapedRecipe stainedGlassPaneRecipe = new ShapedRecipe(stainedGlassPane);
			stainedGlassPaneRecipe.shape("GGG", "GDG", "GGG");
			stainedGlassPaneRecipe.setIngredient('G', Material.THIN_GLASS);
			// The dye's data runs the other way from the pane's: x = 0 pairs pane data 0 with dye
			// data 15, and x = 15 pairs pane data 15 with dye data 0.
			stainedGlassPaneRecipe.setIngredient('D', new MaterialData(Material.INK_SACK, (byte)(15 - x)));
			getServer().addRecipe(stainedGlassPaneRecipe);
		}
	}
}
