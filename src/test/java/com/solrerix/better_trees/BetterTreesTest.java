/*
 * Drives the BetterTrees plugin on the stub world: breakLowest stacks materials upward from y=1,
 * breaks the block at y=1 for a player in the given game mode, and returns what the world dropped.
 * enable sets appleRate and goldenEnchantedAppleRate as system properties before onEnable, because
 * the stub configuration prefers them over defaults.
 */
package com.solrerix.better_trees;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class BetterTreesTest {
	private static final BetterTrees plugin = new BetterTrees();

	/** Does a server's part. */
	public static void main(String[] args) {
		plugin.onEnable();
		System.out.println(breakLowest(args));
		plugin.onDisable();
	}

	private static List<ItemStack> breakLowest(String... args) {
		Block.World world = new Block.World();
		// args[0] is the game mode, so y starts at 1 and args[y] lands at height y.
		for (int y = 1; y < args.length; y++) {
			world.getBlockAt(0, y, 0).setType(Material.valueOf(args[y]));
		}
		plugin.onBlockBreak(new BlockBreakEvent(world.getBlockAt(0, 1, 0),
				() -> GameMode.valueOf(args[0])));
		return world.drops;
	}

	@BeforeClass
	public static void enable() {
		System.setProperty("appleRate", "1");
		System.setProperty("goldenEnchantedAppleRate", "1");
		plugin.onEnable();
	}

	@Test
	public void leavesDropAnAppleInSurvivalOnly() {
		assertEquals(List.of(new ItemStack(Material.ENCHANTED_GOLDEN_APPLE, 1)),
				breakLowest("SURVIVAL", "OAK_LEAVES"));
		assertEquals(List.of(), breakLowest("CREATIVE", "OAK_LEAVES"));
	}

	@Test
	public void timberFellsTheLogsStraightAbove() {
		// Only the logs at y=2 and y=3 are expected; the AIR at y=4 ends the run, so the log at
		// y=5 stays.
		assertEquals(List.of(new ItemStack(Material.OAK_LOG, 1), new ItemStack(Material.BIRCH_LOG, 1)),
				breakLowest("SURVIVAL", "OAK_LOG", "OAK_LOG", "BIRCH_LOG", "AIR", "OAK_LOG"));
	}
}
