/*
 * Sends a server-wide chat line built from the command arguments behind a coloured BROADCAST tag,
 * for senders holding message.broadcast.
 */
package nl.Branero.Messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class broadcast implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The usage hint comes before the permission check; returning true stops the server adding
		// its own usage text.
		if (args.length == 0) {
			sender.sendMessage("/broadcast <message>");
			return true;
		}
		if(!sender.hasPermission("message.broadcast")){
			sender.sendMessage("You have no access to this command");
			return true;
		}
		if (args.length > 0) {
		String text = "";
		for (String word : args) {
			// Each word gets a trailing space, so "hi all" broadcasts as "hi all ".
			text += word + " ";
		}
		Bukkit.broadcastMessage(ChatColor.YELLOW + "[" + ChatColor.RED + "BROADCAST" + ChatColor.YELLOW + "] " + ChatColor.WHITE + text);
		return true;
	}
	return true;
	}

}
