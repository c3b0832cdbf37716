/*
 * Handles /dq: it announces a disqualification to the whole server with four config-driven lines,
 * optionally plays an explosion sound to every online player, then runs tempban as the sender with
 * the same player, time and reason.
 */
package me.belrodex.commands;

import me.belrodex.UHCPack;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DQCommand implements CommandExecutor{

	public UHCPack getPl() {
		return UHCPack.plugin;
	}
	
	/**
	 * Read once when the executor is built, so a later config reload does not change this message
	 * or the sound flag below.
	 */
	String noperm = UHCPack.plugin.getNoPerm();
	
	boolean sound = UHCPack.plugin.getConfig().getBoolean("sound_on_ban");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender.hasPermission("dq.use")) {
			
			// Needs a player, a time and at least one reason word; for /dq PlayerOne 7d fly hacks,
			// name is PlayerOne, time is 7d and msg becomes "fly hacks" once the trailing space is
			// trimmed.
			if(args.length > 2) {
				
				String name = args[0];
				
				String time = args[1];
				
				StringBuilder msgb = new StringBuilder();
				
				for(int i = 2; i < args.length; i++)
					msgb.append(args[i]).append(" ");
				
				String msg = msgb.toString().trim();
				
				Server sv = UHCPack.plugin.getServer();
				
				String dq1 = UHCPack.plugin.getConfig().getString("dqline1")
						.replace("&", "§").replace("%player", name);
				String dq2 = UHCPack.plugin.getConfig().getString("dqline2")
						.replace("&", "§").replace("%tiempo", time);
				String dq3 = UHCPack.plugin.getConfig().getString("dqline3")
						.replace("&", "§").replace("%razon", msg);
				String dq4 = UHCPack.plugin.getConfig().getString("dqline4")
						.replace("&", "§").replace("%staff", sender.getName());
				
				sv.broadcastMessage("§e§m-----------§6§m-----------§e§m-----------");
				sv.broadcastMessage(" ");
				sv.broadcastMessage(" " + dq1);
				sv.broadcastMessage(" " + dq2);
				sv.broadcastMessage(" " + dq3);
				sv.broadcastMessage(" " + dq4);
				sv.broadcastMessage(" ");
				sv.broadcastMessage("§e§m-----------§6§m-----------§e§m-----------");
			
				if(sound == true) {
					
					for(Player pl : Bukkit.getOnlinePlayers()) {
						
						pl.playSound(pl.getLocation(), Sound.EXPLODE, 10, 10);
						
					}
				
				}
			
				// Dispatched as the sender, so that command runs with the sender's identity and
				// permissions; the broadcast above has already gone out either way.
				sv.dispatchCommand(sender, "tempban " + name + " " + time + " " + msg);
			}
			else
				sender.sendMessage("§c/dq §7(Player) (Time) (Reason)");
		}
		else
			sender.sendMessage(noperm);
		
		return true;
	}

}
