/* Stand-in for the v1_7_R4 server's player, which cannot be had here: only what UHCPack reads. */
package net.minecraft.server.v1_7_R4;

public class EntityPlayer {

	/** The player's latency in milliseconds. */
	public int ping;
}
