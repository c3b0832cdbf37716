/*
 * Handles /h by sending the sender one config-formatted line with a named online player's health,
 * or the offline message if no such player is found.
 */
package me.belrodex.commands;

import me.belrodex.UHCPack;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealthCommand implements CommandExecutor{

	public UHCPack getPl() {
		return UHCPack.plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
		// Without health.use the sender gets the config's no-permission text instead.
		if(sender.hasPermission("health.use")) {
			
			if(args.length == 1) {
				
				Player t = Bukkit.getPlayer(args[0]);
				
				if(t != null) {
					
					String name = t.getName();
					double health = t.getHealth();
					
					// String.valueOf on the double keeps the decimal, so a health of 20 shows as
					// 20.0 in place of %vida.
					String h = String.valueOf(health);
					
					String healthformat = UHCPack.plugin.getConfig().getString("hformat")
							.replace("&", "§").replace("%player", name).replace("%vida", h);
					
					sender.sendMessage(healthformat);
					
				}
				
				else {
					
					String off = UHCPack.plugin.getOffline();
					
					sender.sendMessage(off);
				}
				
			}
			
			else {
				
				sender.sendMessage("§c/h §7(Player)");
				
			}
			
		}
		
		else {
			
			String noperm = UHCPack.plugin.getNoPerm();
			
			sender.sendMessage(noperm);
			
		}
		
		return true;
	}

}
