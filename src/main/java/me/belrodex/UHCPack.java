/*
 * Bootstraps the plugin: on enable it publishes itself through the static plugin field, writes the
 * default config if none exists, then binds six command executors and registers two listeners. The
 * static field also exposes shared state: the muteChat flag, the synchronized events list and the
 * freeze list of player names. The two getters turn config message text into chat-formatted
 * strings by swapping each & for the § formatting prefix.
 */
package me.belrodex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.belrodex.commands.DQCommand;
import me.belrodex.commands.FreezeCommand;
import me.belrodex.commands.HealthCommand;
import me.belrodex.commands.MuteChatCommand;
import me.belrodex.commands.PingCommand;
import me.belrodex.commands.StaffListCommand;
import me.belrodex.listeners.FreezeListener;
import me.belrodex.listeners.MuteChatListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class UHCPack extends JavaPlugin{

	public static UHCPack plugin;
	
	PluginManager pm = getServer().getPluginManager();
	
	public boolean muteChat;
	
	public List<String> events = Collections.synchronizedList(new ArrayList<String>());
	
	/**
	 * Holds names as returned by Player.getName(), so membership checks are exact and
	 * case-sensitive.
	 */
	public ArrayList<String> freeze = new ArrayList<String>();
	
	@Override
	public void onEnable() {
		
		// Set first: the command executors read UHCPack.plugin in their field initializers, so
		// this must happen before regCommands() builds them.
		plugin = this;
		
		this.muteChat = false;
		
		saveDefaultConfig();
		
		regCommands();
		
		regListeners();
		
	}

	public void regCommands() {
		
		getCommand("dq").setExecutor(new DQCommand());
		getCommand("h").setExecutor(new HealthCommand());
		getCommand("ping").setExecutor(new PingCommand());
		getCommand("staffl").setExecutor(new StaffListCommand());
		getCommand("mutechat").setExecutor(new MuteChatCommand());
		getCommand("freeze").setExecutor(new FreezeCommand());
		
	}

	public void regListeners() {
		
		pm.registerEvents(new MuteChatListener(), this);
		pm.registerEvents(new FreezeListener(), this);
		
	}
	
	/**
	 * Reads the config on every call rather than caching it, so a reloaded config is picked up
	 * here.
	 */
	public String getNoPerm() {
		
		String noperm = this.getConfig().getString("noperm").replace("&", "§");
		
		return noperm;
		
	}

	public String getOffline() {
		
		String offline = this.getConfig().getString("offline_player").replace("&", "§");
		
		return offline;
	}
	
}
