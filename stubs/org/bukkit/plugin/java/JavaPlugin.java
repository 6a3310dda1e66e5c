// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Writes nothing; Bukkit saves config.yml.
	 */
	public void saveConfig() {
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getSimpleName());
	}
}
