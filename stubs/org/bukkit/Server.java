/* Stand-in for the Bukkit 1.7.10 API, which cannot be had here: only what UHCPack calls. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

	PluginManager getPluginManager();

	PluginCommand getPluginCommand(String name);

	Player getPlayer(String name);

	Collection<? extends Player> getOnlinePlayers();

	int broadcastMessage(String message);

	boolean dispatchCommand(CommandSender sender, String commandLine);
}
