/* Stand-in for Bukkit's CommandSender: the console, holding every permission, or a player, holding none. */
package org.bukkit.command;

import org.bukkit.entity.Player;

public class CommandSender {
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Players never hold one here, unlike Bukkit's default permissions.
		return !(this instanceof Player);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
