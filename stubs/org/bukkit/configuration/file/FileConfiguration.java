// Bukkit stand-in; a system property replaces a default.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, String> {
	public void addDefault(String path, Object value) {
		put(path, System.getProperty(path, value.toString()));
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
	}

	public int getInt(String path) {
		// Bad or missing values throw; Bukkit returns 0.
		return Integer.parseInt(get(path));
	}

	public boolean getBoolean(String path) {
		return Boolean.parseBoolean(get(path));
	}
}
