// Example for the Bukkit API stand-in: plays the server for the plugin jar named on the command line.
package example;

import java.io.File;
import java.util.Arrays;
import java.util.function.Consumer;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Runs with no server loop: it calls each event itself, in order, and each print shows the state
 * the previous event left.
 */
public class ExampleServer {
	public static void main(String[] args) throws Exception {
		PluginManager manager = Bukkit.getServer().getPluginManager();
		JavaPlugin plugin = manager.loadPlugin(new File(args[0]));
		manager.enablePlugin(plugin);
		Block cauldron = new Block(Material.CAULDRON, (byte) 3);
		Block wool = new Block(Material.WOOL, (byte) 14);
		Player player = new Player("cauldroncleaner.use", "cauldroncleaner.use.wool");
		player.getInventory().setItemInMainHand(new ItemStack(Material.MAP));
		Consumer<String> print = step -> System.out.println(step + ": cauldron level " + cauldron.getData() + ", placed block "
				+ wool.getType() + ", first two slots " + Arrays.asList(player.getInventory().getContents()).subList(0, 2));
		print.accept("start");
		manager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, cauldron));
		print.accept("map used on it");
		manager.callEvent(new BlockPlaceEvent(wool, cauldron, player));
		print.accept("red wool placed against it");
		manager.disablePlugin(plugin);
	}
}
