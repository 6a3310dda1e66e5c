// Bukkit stand-in.
package org.bukkit;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static class PluginManager {
		/**
		 * Does nothing here; Bukkit registers the listener's handlers.
		 */
		public void registerEvents(Listener listener, JavaPlugin plugin) {
		}
	}
}
