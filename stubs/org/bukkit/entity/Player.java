// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;

/**
 * Only getGameMode here, unlike Bukkit's Player, which extends HumanEntity and declares far more.
 */
public interface Player {
	GameMode getGameMode();
}
