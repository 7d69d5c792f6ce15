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

/**
 * This class is both the plugin and its own event listener, and onEnable registers it.
 */
public class Main extends JavaPlugin implements Listener{
	
	//when the plugin is enabled
	public void onEnable() {
		//register Bukkit events
		getServer().getPluginManager().registerEvents(this, this);
		//register plugins recipes
		registerRecipes();
		//tell users it is enabled
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + getDescription().getName() + " v" + getDescription().getVersion() + " is enabled");
		// This needs at least one author in the plugin description, since get(0) throws on an
		// empty list.
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Plugin created by: " + getDescription().getAuthors().get(0));
	}
	
	//when the plugin is disabled
	public void onDisable() {
		//tell users it is disabled
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + getDescription().getName() + " v" + getDescription().getVersion() + " is disabled");
	}
	
	//when a player right clicks on a block
	@EventHandler 
	public void onInteract(PlayerInteractEvent event) {
		//get the player
		Player player = event.getPlayer();
		//get if the block was right clicked
		if(event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			//get if the block clicked was a cauldron with the player holding a map
			
			if(event.getClickedBlock().getType().equals(Material.CAULDRON)) {
				// Only the main hand is checked, and only a MAP, so an EMPTY_MAP in hand does
				// nothing here.
				if(player.getInventory().getItemInMainHand().getType().equals(Material.MAP)) {
					// The event is cancelled before the level check, so even an empty cauldron
					// blocks the map's normal right-click use.
					event.setCancelled(true);
					// The cauldron's data value is its fill level, and each cleaned map lowers it
					// by one.
					if(event.getClickedBlock().getData() > 0) {
						//set data value to one less then current
						event.getClickedBlock().setData((byte) (event.getClickedBlock().getData() - 1));
					}else if(event.getClickedBlock().getData() == 0) {
						// With an empty cauldron nothing is taken or given, and the map stays in
						// hand.
						return;
					}
					//remove one map from the players inventory
					player.getInventory().getItemInMainHand().setAmount(player.getInventory().getItemInMainHand().getAmount() - 1);
					//add empty map to the players inventory 
					player.getInventory().addItem(new ItemStack(Material.EMPTY_MAP, 1));
				}
			}
		}
	}
	
	//when a player places a block
	@EventHandler
	public void onPlace(BlockPlaceEvent event) {
		//get the player
		Player player = event.getPlayer();
		//get the block that got placed on
		Block block = event.getBlockAgainst();
		
		
		//if the block that got placed on was a cauldron
		if(block.getType().equals(Material.CAULDRON)) {
			//if the filled value is greater then 0
			if(block.getData() > 0) {
				//subtract 1 from the filled value
				block.setData((byte) (block.getData() - 1));
			}else if(block.getData() == 0) {
				//cancel the event
				event.setCancelled(true);
				//return
				return;
			}
			
			//if the block type is stained glass 
			if(event.getBlock().getType().equals(Material.STAINED_GLASS)) {
				//if the data value is greater then 0
				if(event.getBlock().getData() > 0) {
					//add regular glass to players inventory
					player.getInventory().addItem(new ItemStack(Material.GLASS));
				}
				//if the block type is stained glass pane 
			}else if(event.getBlock().getType().equals(Material.STAINED_GLASS_PANE)) {
				//if the data value is greater then 0
				if(event.getBlock().getData() > 0) {
					//add regular glass pane to players inventory
					player.getInventory().addItem(new ItemStack(Material.THIN_GLASS));
				}
				//if the block type is wool
			}else if(event.getBlock().getType().equals(Material.WOOL)) {
				//if the data value is greater then 0
				if(event.getBlock().getData() > 0) {
					//add white wool to players inventory
					player.getInventory().addItem(new ItemStack(Material.WOOL));
				}
				//if the block type is stained clay
			}else if(event.getBlock().getType().equals(Material.STAINED_CLAY)) {
				//if the data value is greater then 0
				if(event.getBlock().getData() > 0) {
					//add white stained clay to players inventory
					player.getInventory().addItem(new ItemStack(Material.STAINED_CLAY));
				}
			}else {
				//return
				return;
			}
			//remove block that got placed
			if(event.getBlock().getData() > 0) {
				event.getBlock().setType(Material.AIR);
			}
		}else {
			//return
			return;
		}
		
	}
	
	//register plugin recipes
	private void registerRecipes() {
		//register stained glass pane recipes, one per dye color
		for(int x  = 0; x <= 15; x++) {
			// Eight panes come out, one for each plain pane around the dye.
			ItemStack stained_glass_pane = new ItemStack(Material.STAINED_GLASS_PANE, 8);
			// Durability carries the pane's color data value, 0 through 15.
			stained_glass_pane.setDurability((short) x);
			ShapedRecipe stained_glass_pane_recipe = new ShapedRecipe(stained_glass_pane);
			stained_glass_pane_recipe.shape("GGG", "GDG", "GGG");
			stained_glass_pane_recipe.setIngredient('G', Material.THIN_GLASS);
			// Dye data runs opposite to the pane color: x=0 takes dye 15, and x=15 takes dye 0.
			stained_glass_pane_recipe.setIngredient('D', new MaterialData(Material.INK_SACK, (byte) (15 - x)));
			getServer().addRecipe(stained_glass_pane_recipe);
		}
	}
}
