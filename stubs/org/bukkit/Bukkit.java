/*
 * Stand-in for the Bukkit API and a Minecraft server: loads the plugin on its classpath, reads typed
 * lines and prints each message with whom it reached.
 */
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static PluginManager pluginManager;
	private static CommandSender console;
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8));
		start(Bukkit.class.getClassLoader(), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			type(line);
		}
	}

	public static void start(ClassLoader loader, File folder) throws Exception {
		console = new CommandSender("CONSOLE");
		players.clear();
		pluginManager = new PluginManager();
		plugin = JavaPlugin.load(loader, new File(folder, "plugins"));
	}

	public static void type(String line) {
		try {
			int slash = line.indexOf('/');
			if (slash >= 0) {
				CommandSender sender = slash == 0 ? console : online(line.substring(0, slash).trim());
				String[] words = line.substring(slash + 1).split(" +");
				Command command = plugin.getCommand(words[0].toLowerCase());
				if (command == null) {
					sender.sendMessage("Unknown command: /" + words[0]);
				} else {
					command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				}
				return;
			}
			String[] words = line.trim().split(" +");
			String name = words[words.length - 1];
			Event event;
			switch (words.length == 2 ? words[0] : "") {
			case "join":
				players.put(name, new Player(name));
				event = new PlayerJoinEvent(online(name), ChatColor.YELLOW + name + " joined the game");
				break;
			case "quit":
				event = new PlayerQuitEvent(online(name), ChatColor.YELLOW + name + " left the game");
				players.remove(name);
				break;
			case "death":
				event = new PlayerDeathEvent(online(name), name + " died");
				break;
			default:
				System.out.println("Type join NAME, quit NAME, death NAME, NAME /COMMAND ARGS or /COMMAND ARGS");
				return;
			}
			pluginManager.callEvent(event);
			if (event.getMessage() != null) {
				broadcastMessage(event.getMessage());
			}
		} catch (NoSuchElementException e) {
			System.out.println(e.getMessage());
		} catch (Exception e) {
			System.out.println("An internal error occurred: " + (e.getCause() == null ? e : e.getCause()));
		}
	}

	private static Player online(String name) {
		if (!players.containsKey(name)) {
			throw new NoSuchElementException(name + " is not online");
		}
		return players.get(name);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Returns nothing here, unlike Bukkit, whose broadcastMessage returns how many received the
	 * message.
	 */
	public static void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}
}
