/*
 * Runs the plug-in inside the CraftServer stub and checks the exact text the stub prints for
 * scripted console lines. Each test first deletes the plugins folder and starts a server that
 * writes to the shared out buffer, so the default config is copied fresh. run() then clears that
 * buffer, feeds its lines to handle() in order and returns only what those lines printed. A
 * player's messages carry the player's bracketed name and broadcasts print bare, so each expected
 * string shows who received what.
 */
package me.belrodex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.junit.Before;
import org.junit.Test;

/**
 * Starts the plug-in as the console start does, in target/ (surefire's working directory), and
 * feeds it the lines a user types.
 */
public class UHCPackTest {

	/**
	 * Both end in a newline because the stub prints each message with println; tests put the
	 * receiving player's bracketed name in front.
	 */
	private static final String NOPERM = "§cNo tienes permiso.\n";
	private static final String OFFLINE = "§cEse jugador no está conectado.\n";

	/**
	 * One buffer serves every server start in a test, including the restart in the config test.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private CraftServer server;

	@Before
	public void enable() throws Exception {
		delete(new File("plugins"));
		start();
	}

	private void start() throws Exception {
		// The stub's constructor calls Bukkit.setServer, so a new server replaces the old one, and
		// the old server's players and commands are dropped.
		server = new CraftServer(new PrintStream(out, true, "UTF-8"));
		server.enable();
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		// listFiles gives null for a plain file or a missing path, which ends the recursion.
		if (children != null)
			for (File child : children)
				delete(child);
		// Children are deleted first because File.delete fails on a folder that is not empty.
		file.delete();
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			server.handle(line);
		// Decoding as UTF-8, as the PrintStream encodes, keeps § and accented letters intact.
		return out.toString("UTF-8");
	}

	@Test
	public void enablingWritesTheDefaultConfigOnceAndReadsItsEdits() throws Exception {
		Path config = Paths.get("plugins/UHCPack/config.yml");
		byte[] shipped = Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI()));
		// The first start, from enable(), copies the bundled config.yml byte for byte.
		assertArrayEquals(shipped, Files.readAllBytes(config));
		Files.write(config, "noperm: '&4Nope &lya'\n".getBytes("UTF-8"));
		// The file is already there on restart, so the edit is kept and is what gets read.
		start();
		assertEquals("noperm: '&4Nope &lya'\n", new String(Files.readAllBytes(config), "UTF-8"));
		// Bob lacks health.use, so /h replies with noperm: '&4Nope &lya' is shown as '§4Nope
		// §lya', each & code turned into §.
		assertEquals("[Bob] §4Nope §lya\n", run("join Bob 5", "Bob /h Bob"));
	}

	@Test
	public void dqBroadcastsTheNoticeSoundsAndTempbansAsTheSender() throws Exception {
		// A join line gives a name, a ping, then any number of permissions; Steve has none and
		// Alex holds dq.use.
		String said = run("join Steve 42", "join Alex 7 dq.use", "Alex /dq Steve 1d fly hack");
		assertTrue(said.contains(" §6Jugador: §fSteve\n §6Tiempo: §f1d\n §6Razón: §ffly hack\n §6Staff: §fAlex\n"));
		// The stub has no tempban command, so its Unknown command reply shows which sender the
		// tempban ran as.
		assertTrue(said.endsWith("[Steve] hears EXPLODE\n[Alex] hears EXPLODE\n[Alex] Unknown command: tempban\n"));
		assertEquals("[Alex] §c/dq §7(Player) (Time) (Reason)\n", run("Alex /dq Steve 1d"));
		assertEquals("[Steve] " + NOPERM, run("Steve /dq Alex 1d fly"));
		// A line starting with a slash runs as the console, which holds every permission.
		said = run("/dq Steve 1d fly");
		assertTrue(said.contains(" §6Staff: §fCONSOLE\n") && said.endsWith("[CONSOLE] Unknown command: tempban\n"));
	}

	@Test
	public void healthShowsTheTargetsHealth() throws Exception {
		run("join Steve 42", "join Alex 7 health.use");
		assertEquals("[Alex] §eSteve §7tiene §c20.0 §7de vida.\n", run("Alex /h Steve"));
		// Damage is subtracted straight from health when no listener cancels it: 20.0 - 4.5 =
		// 15.5.
		run("damage Steve 4.5");
		assertEquals("[Alex] §eSteve §7tiene §c15.5 §7de vida.\n", run("Alex /h Steve"));
		assertEquals("[Alex] " + OFFLINE, run("Alex /h Nadie"));
		assertEquals("[Alex] §c/h §7(Player)\n", run("Alex /h Steve Alex"));
		assertEquals("[Steve] " + NOPERM, run("Steve /h Alex"));
	}

	@Test
	public void pingShowsTheTargetsPing() throws Exception {
		run("join Steve 42", "join Alex 7 ping.use");
		assertEquals("[Alex] §eEl ping de Steve es §a42 ms.\n", run("Alex /ping Steve"));
		assertEquals("[Alex] " + OFFLINE, run("Alex /ping Nadie"));
		assertEquals("[Alex] §c/ping §7(Player)\n", run("Alex /ping"));
		assertEquals("[Steve] " + NOPERM, run("Steve /ping Alex"));
	}

	@Test
	public void staffListNamesOnlyOnlineStaff() throws Exception {
		// Four players join, but Online counts only the two staff, and they are listed in join
		// order.
		String said = run("join Alex 7 stafflist.use", "join Bob 1 stafflist.isstaff", "join Carl 2",
				"join Dana 3 stafflist.isstaff", "Alex /staffl");
		assertTrue(said.contains("[Alex] §aOnline: §72\n[Alex] §aStaffs: §7[Bob, Dana]\n"));
		assertEquals("[Bob] " + NOPERM, run("Bob /staffl"));
	}

	@Test
	public void muteChatTogglesAndBroadcasts() throws Exception {
		run("join Alex 7 mutechat.use", "join Steve 42");
		// There is no bracket prefix because the notice goes out through broadcastMessage.
		assertEquals("§cEl chat fue silenciado por Alex.\n", run("Alex /mutechat"));
		assertEquals("§aEl chat fue activado por Alex.\n", run("Alex /mutechat"));
		assertEquals("[Steve] " + NOPERM, run("Steve /mutechat"));
	}

	@Test
	public void mutedChatReachesOnlyBypassHolders() throws Exception {
		run("join Alex 7 mutechat.use", "join Steve 42", "join Mod 1 mutechat.bypass", "Alex /mutechat");
		// Steve's and Alex's lines are dropped while chat is muted; mutechat.use alone does not
		// let Alex speak.
		assertEquals("<Mod> hola\n", run("Steve hola", "Alex hola", "Mod hola"));
		run("Alex /mutechat");
		assertEquals("<Steve> hola\n", run("Steve hola"));
	}

	@Test
	public void freezeTogglesAndTellsTheTarget() throws Exception {
		run("join Alex 7 freeze.use", "join Steve 42");
		String said = run("Alex /freeze Steve");
		assertTrue(said.contains("[Steve] §c¡Has sido congelado! No te desconectes.\n"));
		assertTrue(said.endsWith("[Steve] hears NOTE_PIANO\n"));
		assertTrue(run("Alex /freeze Steve").contains("[Steve] §aYa no estás congelado.\n"));
		assertEquals("[Alex] " + OFFLINE, run("Alex /freeze Nadie"));
		assertEquals("[Alex] §c/freeze §7(Player)\n", run("Alex /freeze"));
	}

	@Test
	public void aFrozenPlayerNeitherMovesNorTakesDamage() throws Exception {
		run("join Alex 7 freeze.use", "join Steve 42", "Alex /freeze Steve");
		// While Steve is frozen, both events are cancelled. After the unfreeze the move lands at
		// 1.0 2.0 3.0 and health drops 20 - 5 = 15.0.
		assertEquals("Steve is at 0.0 0.0 0.0\nSteve has 20.0 health\n", run("move Steve 1 2 3", "damage Steve 5"));
		run("Alex /freeze Steve");
		assertEquals("Steve is at 1.0 2.0 3.0\nSteve has 15.0 health\n", run("move Steve 1 2 3", "damage Steve 5"));
	}
}
