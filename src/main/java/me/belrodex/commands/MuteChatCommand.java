/*
 * Handles /mutechat as a toggle: the presence of the "mutechat" tag in the plugin's shared events
 * list marks chat as muted, and each use flips it and broadcasts the matching config message
 * naming the sender.
 */
package me.belrodex.commands;

import java.util.List;

import me.belrodex.UHCPack;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MuteChatCommand implements CommandExecutor{

	public UHCPack getPl() {
		return UHCPack.plugin;
	}
	
	/**
	 * Same list object as UHCPack.plugin.events, taken when the executor is built, so adds and
	 * removes here are seen by any other code holding that list.
	 */
	List<String> events = UHCPack.plugin.events;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender.hasPermission("mutechat.use")) {
				
			if(!events.contains("mutechat")) {
				
				events.add("mutechat");
					
				String format = UHCPack.plugin.getConfig().getString("mute")
						.replace("&", "§").replace("%player", sender.getName());
					
				Server sv = UHCPack.plugin.getServer();
				
				sv.broadcastMessage(format);
				
			}
			
			else {
				
				events.remove("mutechat");
				
				String format = UHCPack.plugin.getConfig().getString("unmute")
						.replace("&", "§").replace("%player", sender.getName());
					
				Server sv = UHCPack.plugin.getServer();
				sv.broadcastMessage(format);
				
			}
			
		}
		
		else {
			
			String noperm = UHCPack.plugin.getNoPerm();
			
			sender.sendMessage(noperm);
			
		}
			
		return true;
	}

}
