// Bukkit stand-in.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public record Block(World getWorld, int getX, int getY, int getZ) {
	public Material getType() {
		return getWorld.types.getOrDefault(this, Material.AIR);
	}

	public void setType(Material type) {
		getWorld.types.put(this, type);
	}

	public Block getLocation() {
		return this;
	}

	/**
	 * Drops one item of the block's own type, unlike Bukkit, which uses loot drops.
	 */
	public void breakNaturally() {
		getWorld.dropItemNaturally(this, new ItemStack(getType(), 1));
		setType(Material.AIR);
	}

	public static class World {
		private final Map<Block, Material> types = new HashMap<>();

		public final List<ItemStack> drops = new ArrayList<>();

		public Block getBlockAt(int x, int y, int z) {
			return new Block(this, x, y, z);
		}

		public void dropItemNaturally(Block location, ItemStack item) {
			drops.add(item);
		}
	}
}
