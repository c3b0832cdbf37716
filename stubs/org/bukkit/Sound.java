/* Stand-in for the Bukkit 1.7.10 API, which cannot be had here: only what UHCPack calls. */
package org.bukkit;

public enum Sound {
	EXPLODE, NOTE_PIANO
}
