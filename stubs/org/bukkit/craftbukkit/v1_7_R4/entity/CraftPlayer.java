/* Stand-in for CraftBukkit's v1_7_R4 player, which cannot be had here: a console line acts for it. */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import java.util.Collection;

import net.minecraft.server.v1_7_R4.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	private final CraftServer server;
	private final String name;
	private final Collection<String> permissions;
	private final EntityPlayer handle = new EntityPlayer();
	public double health = 20;
	public Location location = new Location(0, 0, 0);

	public CraftPlayer(CraftServer server, String name, int ping, Collection<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
		handle.ping = ping;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		server.out.println("[" + name + "] " + message);
	}

	@Override
	public double getHealth() {
		return health;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// The location, volume and pitch are ignored here, whereas Bukkit plays the sound to the
		// player at that location.
		server.out.println("[" + name + "] hears " + sound);
	}
}
