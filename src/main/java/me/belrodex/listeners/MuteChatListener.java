/*
 * While the plugin's events list contains "mutechat", cancels chat from any player without the
 * mutechat.bypass permission.
 */
package me.belrodex.listeners;

import java.util.List;

import me.belrodex.UHCPack;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MuteChatListener implements Listener {

	public UHCPack getPl() {
        return UHCPack.plugin;
    }
	
	/**
	 * Set at construction, so UHCPack.plugin must exist first; each message checks this same list
	 * object.
	 */
	List<String> events = getPl().events;
	
	@EventHandler
	public void alChatear(AsyncPlayerChatEvent e) {
		if (events.contains("mutechat")) {
			Player p = e.getPlayer();
			if (p.hasPermission("mutechat.bypass")) 
				return; 
			else 
				e.setCancelled(true);
		} else return;
	}
}
