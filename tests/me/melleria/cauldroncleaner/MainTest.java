/*
 * Before each test the plugin is loaded from target/classes and enabled, and after it the plugin
 * is disabled, which drops its handlers so events reach only the current instance. Tests fire
 * interact or place events and check cancellation, the cauldron level, the placed block's type and
 * the first two slots. The server is a static singleton shared by every test, so recipes are
 * compared against a snapshot. kinds and allowed are package-private so a subclass can replace
 * them.
 */
package me.melleria.cauldroncleaner;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

// What both parts do (002 runs it in PermissionsTest), on the part's classes as a server loads them.
public class MainTest {
	/**
	 * Catches the plugin's console messages, since the stub console prints to System.out.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final List<ShapedRecipe> recipes = new ArrayList<>();
	private JavaPlugin plugin;
	@Before
	public void enable() throws Exception {
		System.setOut(new PrintStream(out, true));
		// Taken before loading, so recipes that earlier tests' enables left on the shared server
		// are excluded later.
		Bukkit.getServer().recipeIterator().forEachRemaining(recipes::add);
		// target/classes must hold the built plugin and its plugin.yml; its loader delegates to
		// this one, so both share the same org.bukkit classes.
		plugin = Bukkit.getServer().getPluginManager().loadPlugin(new File("target/classes"));
		Bukkit.getServer().getPluginManager().enablePlugin(plugin);
	}
	@After
	public void disable() {
		Bukkit.getServer().getPluginManager().disablePlugin(plugin);
	}
	@Test
	public void enablePrintsAndAddsPaneRecipes() {
		// The name line and the author line must be printed one right after the other; name()
		// takes the version from plugin.yml.
		assertTrue(out.toString().contains(name() + " is enabled\n" + ChatColor.GREEN + "Plugin created by: Melleria"));
		List<ShapedRecipe> added = new ArrayList<>();
		Bukkit.getServer().recipeIterator().forEachRemaining(added::add);
		// The stub ShapedRecipe has no equals, so this removes only the very objects seen before
		// enable.
		added.removeAll(recipes);
		assertEquals(16, added.size());
		for (int x = 0; x <= 15; x++) {
			// Recipe x makes 8 panes of colour data x, in the order they were added: x = 3 gives
			// "8 STAINED_GLASS_PANE:3".
			assertEquals("8 STAINED_GLASS_PANE:" + x, added.get(x).getResult().toString());
			assertArrayEquals(new String[] {"GGG", "GDG", "GGG"}, added.get(x).getShape());
			// The dye data runs the other way: pane 0 takes ink sack 15 and pane 15 takes ink sack
			// 0. D prints before G because of the HashMap buckets these two keys fall in.
			assertEquals("{D=1 INK_SACK:" + (15 - x) + ", G=1 THIN_GLASS:0}", added.get(x).getIngredientMap().toString());
		}
	}
	@Test
	public void disablePrints() {
		// Disabling here makes the message the last output; the @After disable runs again only
		// after the assertion.
		disable();
		assertTrue(out.toString().endsWith(name() + " is disabled\n"));
	}
	private String name() {
		// ChatColor.GREEN becomes its colour code when concatenated.
		return ChatColor.GREEN + "CauldronCleaner v" + plugin.getDescription().getVersion();
	}
	@Test
	public void mapCleaningEmptiesTheMap() throws Exception {
		// Two maps in hand, so one used map leaves one visible.
		Player player = holding(MAP);
		PlayerInteractEvent event = call(new PlayerInteractEvent(player, RIGHT_CLICK_BLOCK, cauldron(3)));
		assertTrue(event.isCancelled());
		assertEquals(2, event.getClickedBlock().getData());
		// The hand drops from 2 maps to 1, and the empty map lands in the first free slot, slot 1.
		assertEquals("[1 MAP:0, 1 EMPTY_MAP:0]", slots(player));
	}
	@Test
	public void mapCleaningChangesNothingOtherwise() throws Exception {
		Player player = holding(MAP);
		// A level-0 cauldron still cancels the click, but the last check shows that no map was
		// used.
		assertTrue(call(new PlayerInteractEvent(player, RIGHT_CLICK_BLOCK, cauldron(0))).isCancelled());
		// another action, item or block
		Block cauldron = cauldron(3);
		assertFalse(call(new PlayerInteractEvent(player, LEFT_CLICK_BLOCK, cauldron)).isCancelled());
		assertFalse(call(new PlayerInteractEvent(player, RIGHT_CLICK_BLOCK, new Block(GLASS, (byte) 3))).isCancelled());
		assertFalse(call(new PlayerInteractEvent(holding(EMPTY_MAP), RIGHT_CLICK_BLOCK, cauldron)).isCancelled());
		// None of the four clicks changed the cauldron or this player's two maps.
		assertEquals(3, cauldron.getData());
		assertEquals("[2 MAP:0, null]", slots(player));
	}
	@Test
	public void blockCleaningGivesThePlainBlock() throws Exception {
		for (Material[] kind : kinds()) {
			Player player = allowed(kind[0]);
			// Colour data 14 against a full cauldron lowers level 3 to 2, turns the placed block
			// into air and gives back one plain block with data 0: STAINED_GLASS gives "[1
			// GLASS:0, null]". A new player for each kind keeps slot 0 free for it.
			BlockPlaceEvent event = place(player, cauldron(3), kind[0], 14);
			assertEquals(2, event.getBlockAgainst().getData());
			assertEquals(AIR, event.getBlock().getType());
			assertEquals("[1 " + kind[1] + ":0, null]", slots(player));
		}
	}
	@Test
	public void blockCleaningBranches() throws Exception {
		Player player = allowed(WOOL);
		// data 0, another type, or against another block: stays placed
		assertEquals(WOOL, place(player, cauldron(3), WOOL, 0).getBlock().getType());
		BlockPlaceEvent other = place(player, cauldron(3), GLASS, 0);
		assertEquals(GLASS, other.getBlock().getType());
		// Plain glass stays placed, yet it still lowers the level from 3 to 2 and gives nothing
		// back.
		assertEquals(2, other.getBlockAgainst().getData());
		assertEquals("[null, null]", slots(player));
		// Against anything but a cauldron, the wool stays as placed.
		assertEquals(WOOL, place(player, new Block(GLASS, (byte) 3), WOOL, 14).getBlock().getType());
		// an empty cauldron cancels
		BlockPlaceEvent empty = place(player, cauldron(0), WOOL, 14);
		assertTrue(empty.isCancelled());
		assertEquals(0, empty.getBlockAgainst().getData());
	}
	// the kinds this part cleans, with what each gives back
	Material[][] kinds() {
		// Each row pairs a placed coloured kind with the plain kind given back.
		return new Material[][] {{STAINED_GLASS, GLASS}, {STAINED_GLASS_PANE, THIN_GLASS}, {WOOL, WOOL}, {STAINED_CLAY, STAINED_CLAY}};
	}
	// 002's permissions to clean that kind; 001 checks none
	Player allowed(Material kind) {
		// STAINED_GLASS_PANE, for example, needs cauldroncleaner.use.stained_glass_pane besides
		// the base permission.
		return new Player("cauldroncleaner.use", "cauldroncleaner.use." + kind.name().toLowerCase());
	}
	Player holding(Material type) {
		Player player = new Player();
		// Holds no permissions; the stack of 2 shows whether one item was used.
		player.getInventory().setItemInMainHand(new ItemStack(type, 2));
		return player;
	}
	// the main hand and the next slot
	String slots(Player player) {
		// Reads from the 36-slot array, where an empty slot prints as null.
		return Arrays.asList(player.getInventory().getContents()).subList(0, 2).toString();
	}
	Block cauldron(int level) {
		return new Block(CAULDRON, (byte) level);
	}
	<T extends Event> T call(T event) throws Exception {
		// The stub calls every handler of each enabled plugin whose parameter accepts the event;
		// reflective failures propagate and fail the test.
		Bukkit.getServer().getPluginManager().callEvent(event);
		return event;
	}
	BlockPlaceEvent place(Player player, Block against, Material type, int data) throws Exception {
		// The data is cast to a byte, which holds the colour values 0..15 used here.
		return call(new BlockPlaceEvent(new Block(type, (byte) data), against, player));
	}
}
