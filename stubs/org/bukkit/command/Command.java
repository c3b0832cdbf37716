/* Stand-in for the Bukkit 1.7.10 API, which cannot be had here: only what UHCPack calls. */
package org.bukkit.command;

public abstract class Command {

	public abstract boolean execute(CommandSender sender, String label, String[] args);
}
