/*
 * Handles /freeze by toggling the named online player's entry in the plugin's shared freeze list
 * and telling that player of the change with a framed message and a piano note. The list is the
 * same object as UHCPack.plugin.freeze, so anything reading that field sees the change at once.
 */
package me.belrodex.commands;

import java.util.ArrayList;

import me.belrodex.UHCPack;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezeCommand implements CommandExecutor{

	public UHCPack getPl() {
		return UHCPack.plugin;
	}

	ArrayList<String> freeze = UHCPack.plugin.freeze;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender.hasPermission("freeze.use")) {
			
			// Exactly one argument is accepted; anything else only prints the usage line.
			if(args.length != 1) {
				
				sender.sendMessage("§c/freeze §7(Player)");
				
				return true;
			}
			
			Player t = Bukkit.getPlayer(args[0]);
			
			if(t == null) {
				
				String off = UHCPack.plugin.getOffline();
				
				sender.sendMessage(off);
				
			}
			
			else {
				
				// Stores the server's name for the player rather than the typed argument, so
				// entries match what getName() returns later.
				String n = t.getName();
				
				// A second /freeze on the same player removes the entry and unfreezes them.
				if(freeze.contains(n)) {
					
					freeze.remove(n);
					
					String unfreezed = UHCPack.plugin.getConfig().getString("unfreezed").replace("&", "§");
					
					t.sendMessage(" ");
					t.sendMessage("§e§m--------------------------------------------");
					t.sendMessage(" ");
					t.sendMessage(unfreezed);
					t.sendMessage(" ");
					t.sendMessage("§e§m--------------------------------------------");
					
					t.playSound(t.getLocation(), Sound.NOTE_PIANO, 10, 10);
						
				}
				
				else {
					
					freeze.add(n);
					
					String freezed = UHCPack.plugin.getConfig().getString("freezed").replace("&", "§");
					
					t.sendMessage(" ");
					t.sendMessage("§e§m------------------------------------------------");
					t.sendMessage(" ");
					t.sendMessage(freezed);
					t.sendMessage(" ");
					t.sendMessage("§e§m------------------------------------------------");
					
					t.playSound(t.getLocation(), Sound.NOTE_PIANO, 10, 10);
					
				}
				
			}
			
		}
		
		return true;
	}

}
