/* Stand-in for the Bukkit 1.7.10 API, which cannot be had here: only what UHCPack calls. */
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

	/** plugins/NAME/config.yml, NAME being the one the plug-in's plugin.yml gives. */
	private final Path configFile = Paths.get("plugins",
			(String) new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/plugin.yml")).get("name"), "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	/** Set before the plug-in is built, so it already works in field initializers. */
	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}


	/** Copies the plug-in's own config.yml there, unless a file is there already. */
	public void saveDefaultConfig() {
		if (Files.exists(configFile))
			return;
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.createDirectories(configFile.getParent());
			Files.copy(in, configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			try (Reader in = Files.newBufferedReader(configFile)) {
				config = new FileConfiguration(new Yaml().<Map<String, Object>>load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
