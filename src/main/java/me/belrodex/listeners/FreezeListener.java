/*
 * Freezes players named in the plugin's freeze list: their movement is undone and all damage to
 * them is cancelled.
 */
package me.belrodex.listeners;

import java.util.ArrayList;

import me.belrodex.UHCPack;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class FreezeListener implements Listener {

	public UHCPack getPl() {
        return UHCPack.plugin;
    }
	
	/**
	 * Set when the listener is built, so UHCPack.plugin must exist first; names later added to
	 * this same list object still take effect.
	 */
	ArrayList<String> freeze = getPl().freeze;
	
	@EventHandler
	public void alMoverse(PlayerMoveEvent e) {		
		String playername = e.getPlayer().getName();
		if(freeze.contains(playername)) {
			// The from location carries yaw and pitch, so head turns are reverted too.
			e.setTo(e.getFrom());
		}
	}
	
	@EventHandler
	public void alDañarse(EntityDamageEvent e) {		
		Entity ent = e.getEntity();
		if (ent instanceof Player) {
        	Player jugador = (Player) ent;
        	String playername = jugador.getName();
        	if(freeze.contains(playername)) {
        		e.setCancelled(true);	
        	}
        }
	}
}
