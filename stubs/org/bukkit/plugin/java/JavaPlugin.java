/* Stand-in for Bukkit's JavaPlugin and its loader: enables the main class of plugin.yml. */
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements CommandExecutor {
	private final Map<String, Command> commands = new HashMap<>();
	private File configFile;
	private final FileConfiguration config = new FileConfiguration();

	public static JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.configFile = new File(pluginsFolder, description.get("name") + "/config.yml");
		if (plugin.configFile.exists()) {
			// No defaults from the jar's config.yml are set here, unlike Bukkit.
			plugin.config.putAll(Objects.requireNonNullElse(new Yaml().load(Files.readString(plugin.configFile.toPath())), Map.of()));
		}
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.commands.put(name, new Command(name, plugin));
		}
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Command getCommand(String name) {
		// Aliases don't match here, unlike Bukkit.
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			configFile.getParentFile().mkdirs();
			Files.writeString(configFile.toPath(), new Yaml().dumpAsMap(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
