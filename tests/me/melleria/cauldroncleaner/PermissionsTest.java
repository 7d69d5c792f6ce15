package me.melleria.cauldroncleaner;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.junit.Test;

// 002's tests: MainTest's, and what 002 adds: carpet and permissions.
public class PermissionsTest extends MainTest {
	@Override
	Material[][] kinds() {
		return new Material[][] {{STAINED_GLASS, GLASS}, {STAINED_GLASS_PANE, THIN_GLASS}, {WOOL, WOOL}, {CARPET, CARPET}, {STAINED_CLAY, STAINED_CLAY}};
	}
	@Test
	public void permissionsGuardCleaning() throws Exception {
		// without the base permission any block is cancelled
		BlockPlaceEvent denied = place(new Player(), cauldron(3), GLASS, 0);
		assertTrue(denied.isCancelled());
		assertEquals(3, denied.getBlockAgainst().getData());
		// and without its own, each kind
		for (Material[] kind : kinds()) {
			Player player = new Player("cauldroncleaner.use");
			BlockPlaceEvent event = place(player, cauldron(3), kind[0], 14);
			assertTrue(event.isCancelled());
			assertEquals(kind[0], event.getBlock().getType());
			assertEquals("[null, null]", slots(player));
		}
	}
}
