/*
 * Announces to every online player and the console, inside a yellow and red REC tag, that the
 * sender stopped recording.
 */
package nl.Branero.Messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class recoff implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Bukkit.broadcastMessage(ChatColor.YELLOW + "[" + ChatColor.RED + "REC" + ChatColor.YELLOW + "] " + ChatColor.WHITE + sender.getName() + " stopped recording");
		// Returns true, so Bukkit never shows the command's usage text.
		return true;
	}

}
