/* Stand-in for Bukkit's FileConfiguration: the top-level keys of config.yml. */
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	/**
	 * Dotted paths aren't split into sections here, unlike Bukkit.
	 */
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public void set(String path, Object value) {
		put(path, value);
	}
}
