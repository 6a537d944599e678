/* Stand-in for Bukkit's PlayerJoinEvent. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {
	public PlayerJoinEvent(Player player, String message) {
		super(player, message);
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * The stub stores this for getMessage; Bukkit reads it through getJoinMessage.
	 */
	public void setJoinMessage(String message) {
		this.message = message;
	}
}
