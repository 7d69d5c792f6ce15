// Stand-in for the Bukkit API: a cauldron's data is its level, 0..3.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private Material type;
	private byte data;
	public Block(Material type, byte data) {
		this.type = type;
		this.data = data;
	}
	public Material getType() {
		return type;
	}
	public void setType(Material type) {
		this.type = type;
	}
	public byte getData() {
		return data;
	}
	public void setData(byte data) {
		this.data = data;
	}
}
