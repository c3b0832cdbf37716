/* Stand-in for the Bukkit 1.7.10 API, which cannot be had here: only what UHCPack calls. */
package org.bukkit;

public class Location {

	private final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
