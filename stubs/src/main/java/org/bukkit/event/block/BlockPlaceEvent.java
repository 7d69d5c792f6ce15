// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Lacks Bukkit's item in hand, replaced state and canBuild.
 */
public class BlockPlaceEvent extends Event {
	private final Block placed;
	private final Block against;
	public BlockPlaceEvent(Block placed, Block against, Player player) {
		super(player);
		this.placed = placed;
		this.against = against;
	}
	public Block getBlock() {
		return placed;
	}
	public Block getBlockAgainst() {
		return against;
	}
}
