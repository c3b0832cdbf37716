/* Stand-in for the Bukkit 1.7.10 API, which cannot be had here: only what UHCPack calls. */
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
