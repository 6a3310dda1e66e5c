/*
 * Bukkit plugin that gives broken leaves a chance to drop an apple and fells the straight column
 * of logs above a broken log. On enable, the config is loaded into the fields and the plugin
 * registers itself as a listener. The break handler then uses those fields, acting only for
 * survival-mode players.
 */
package com.solrerix.better_trees;

import java.util.Random;

import org.apache.commons.lang.ArrayUtils;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterTrees extends JavaPlugin implements Listener {
	/**
	 * One in this many broken leaves drops an apple
	 */
	private int appleRate = 40;

	/**
	 * Rolled only after the apple roll succeeds, so with the defaults the enchanted golden apple
	 * chance is 1/40 × 1/80 = 1/3200 per leaf.
	 */
	private int goldenAppleRate = 80;

	private boolean timberTrees = true;

	private Material[] leaves = { Material.OAK_LEAVES, Material.BIRCH_LEAVES,
			Material.JUNGLE_LEAVES, Material.ACACIA_LEAVES,
			Material.DARK_OAK_LEAVES, Material.SPRUCE_LEAVES };
	private Material[] logs = { Material.OAK_LOG, Material.BIRCH_LOG,
			Material.JUNGLE_LOG, Material.ACACIA_LOG, Material.DARK_OAK_LOG,
			Material.SPRUCE_LOG };

	/**
	 * The defaults come from the current field values, so the first run writes 40, 80 and true to
	 * the file. The values read back then overwrite the fields.
	 */
	private void loadConfig() {
		FileConfiguration config = getConfig();
		config.addDefault("appleRate", appleRate);
		config.addDefault("goldenEnchantedAppleRate", goldenAppleRate);
		config.addDefault("timberTrees", timberTrees);

		config.options().copyDefaults(true);
		saveConfig();

		appleRate = config.getInt("appleRate");
		goldenAppleRate = config.getInt("goldenEnchantedAppleRate");
		timberTrees = config.getBoolean("timberTrees");
	}

	public void onEnable() {
		getLogger().info("Jorik's better trees is working!");
		loadConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {
		getLogger().info("Jorik's better trees is shutting down!");
	}

	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
	public void onBlockBreak(BlockBreakEvent event) {
		Block block = event.getBlock();
		Player player = event.getPlayer();
		if (player.getGameMode() == GameMode.SURVIVAL) {
			if (ArrayUtils.contains(leaves, block.getType())
					&& appleRate > 0 && new Random().nextInt(appleRate) == 0) {
				ItemStack apples;
				if (goldenAppleRate > 0 && new Random().nextInt(goldenAppleRate) == 0) {
					apples = new ItemStack(Material.ENCHANTED_GOLDEN_APPLE, 1);
				} else {
					apples = new ItemStack(Material.APPLE, 1);
				}
				block.getWorld().dropItemNaturally(block.getLocation(), apples);
			}
			// The event breaks the broken log itself, so only blocks directly above it are felled,
			// not side branches.
			if (timberTrees && ArrayUtils.contains(logs, block.getType())) {
				Block blockAbove = block.getWorld().getBlockAt(block.getX(),
						block.getY() + 1, block.getZ());
				breakLogAndTheOneAbove(blockAbove);
			}
		}
	}

	/**
	 * Each call moves one block up and stops at the first non-log, so a column of n logs makes n
	 * nested calls.
	 */
	private void breakLogAndTheOneAbove(Block block) {
		if (!ArrayUtils.contains(logs, block.getType())) {
			return;
		}
		block.breakNaturally();

		breakLogAndTheOneAbove(block.getWorld().getBlockAt(block.getX(),
				block.getY() + 1, block.getZ()));
	}
}
