/* Stand-in for Bukkit's PlayerDeathEvent. */
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
	public PlayerDeathEvent(Player player, String message) {
		super(player, message);
	}

	public Player getEntity() {
		return player;
	}

	/**
	 * The stub stores this for getMessage; Bukkit reads it through getDeathMessage.
	 */
	public void setDeathMessage(String message) {
		this.message = message;
	}
}
