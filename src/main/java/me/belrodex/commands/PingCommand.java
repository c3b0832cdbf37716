/*
 * Handles /ping by reporting a named online player's latency to the sender through the pformat
 * config line.
 */
package me.belrodex.commands;

import me.belrodex.UHCPack;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PingCommand implements CommandExecutor{

	public UHCPack getPl() {
		return UHCPack.plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(sender.hasPermission("ping.use")) {
		
			if(args.length == 1) {
				
				Player t = Bukkit.getPlayer(args[0]);
				
				if(t != null) {
				
					// Casts to the CraftBukkit player to read the server-side handle's ping field,
					// in milliseconds; this ties the command to the server implementation named in
					// the import.
					int ping = ((CraftPlayer)t).getHandle().ping;
				
					String name = t.getName();
					String pings = String.valueOf(ping);
				
					String format = UHCPack.plugin.getConfig().getString("pformat")
							.replace("&", "§").replace("%player", name).replace("%ping", pings);
				
					sender.sendMessage(format);
					
				}
				
				else if(t == null) {
					
					String off = UHCPack.plugin.getOffline();
					
					sender.sendMessage(off);
					
				}
				
			}
			
			else
				sender.sendMessage("§c/ping §7(Player)");
			
		}
		
		else {
			
			String noperm = UHCPack.plugin.getNoPerm();
			
			sender.sendMessage(noperm);
			
		}
		
		return true;
	}

}
