/* Stand-in for Bukkit's PlayerQuitEvent. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {
	public PlayerQuitEvent(Player player, String message) {
		super(player, message);
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * The stub stores this for getMessage; Bukkit reads it through getQuitMessage.
	 */
	public void setQuitMessage(String message) {
		this.message = message;
	}
}
