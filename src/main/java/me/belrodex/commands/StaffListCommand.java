/*
 * Handles /staffl by listing every online player holding stafflist.isstaff, with a count, between
 * two separator lines.
 */
package me.belrodex.commands;

import java.util.ArrayList;

import me.belrodex.UHCPack;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffListCommand implements CommandExecutor{

	public UHCPack getPl() {
		return UHCPack.plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender.hasPermission("stafflist.use")) {
			
			// Rebuilt on every call, so the result reflects who is online at that moment.
			ArrayList<String> staffs = new ArrayList<>();
			
			for(Player p : Bukkit.getOnlinePlayers()) {
				
				if(p.hasPermission("stafflist.isstaff")) {
					
					String name = p.getName();
					staffs.add(name);
					
				}
				
			}
			
			int staffsize = staffs.size();
			
			sender.sendMessage("§e§m--------§6§m--------§e§m--------");
			sender.sendMessage(" ");
			sender.sendMessage("§aOnline: §7" + staffsize);
			// Relies on ArrayList.toString, so names print in bracketed comma form such as
			// [PlayerOne, PlayerTwo], or [] when no staff are online.
			sender.sendMessage("§aStaffs: §7" + staffs);
			sender.sendMessage(" ");
			sender.sendMessage("§e§m--------§6§m--------§e§m--------");
				
		}
		
		else {
			
			String noperm = UHCPack.plugin.getNoPerm();
			
			sender.sendMessage(noperm);
			
		}
		
		return true;
	}

}
