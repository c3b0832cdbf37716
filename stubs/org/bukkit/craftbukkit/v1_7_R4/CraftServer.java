/*
 * Stand-in for the CraftBukkit v1_7_R4 server, which cannot be run here. It does the host's part:
 * reads plugin.yml, enables the plug-in, and lets console lines act as players (see the README).
 */
package org.bukkit.craftbukkit.v1_7_R4;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server, PluginManager {

	private static final String NUMBER = " -?\\d+(\\.\\d+)?";

	public final PrintStream out;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();

	/** The console: like a real server's, it holds every permission. */
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public CraftServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Makes a command for each one plugin.yml declares, then builds and enables its main class. */
	@SuppressWarnings("unchecked")
	public void enable() throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet())
			commands.put(name, new PluginCommand());
		((JavaPlugin) Class.forName((String) description.get("main")).newInstance()).onEnable();
	}

	/** Carries out one console line; the README lists their forms. */
	public void handle(String line) {
		line = line.trim();
		if (line.startsWith("/")) {
			dispatchCommand(console, line.substring(1));
			return;
		}
		if (!line.matches("join \\S+ \\d+( \\S+)*|move \\S+(" + NUMBER + "){3}|damage \\S+" + NUMBER + "|(?!(join|move|damage) )\\S+ .+")) {
			out.println("Cannot read: " + line);
			return;
		}
		String[] words = line.split(" +");
		if (words[0].equals("join")) {
			List<String> permissions = Arrays.asList(words).subList(3, words.length);
			players.put(words[1].toLowerCase(), new CraftPlayer(this, words[1], Integer.parseInt(words[2]), permissions));
			return;
		}
		String name = words[words[0].equals("move") || words[0].equals("damage") ? 1 : 0];
		CraftPlayer player = getPlayer(name);
		if (player == null) {
			out.println(name + " is not online");
		} else if (words[0].equals("move")) {
			Location to = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			PlayerMoveEvent event = new PlayerMoveEvent(player, player.location, to);
			callEvent(event);
			if (!event.isCancelled())
				player.location = event.getTo();
			out.println(player.getName() + " is at " + player.location);
		} else if (words[0].equals("damage")) {
			EntityDamageEvent event = new EntityDamageEvent(player);
			callEvent(event);
			if (!event.isCancelled())
				player.health -= Double.parseDouble(words[2]);
			out.println(player.getName() + " has " + player.health + " health");
		} else {
			String rest = line.substring(words[0].length()).trim();
			if (rest.startsWith("/")) {
				dispatchCommand(player, rest.substring(1));
				return;
			}
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
			callEvent(event);
			if (!event.isCancelled())
				broadcastMessage("<" + player.getName() + "> " + rest);
		}
	}

	/** Runs a command line (without its slash) as the sender, as if typed. */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class))
				handlers.add(new SimpleEntry<>(method, listener));
	}

	/** Calls each registered handler whose parameter takes this event. */
	@Override
	public void callEvent(Event event) {
		// Handlers run in registration order with no priorities. An exception from a handler is
		// rethrown here, whereas Bukkit logs it and goes on to the next handler.
		for (Map.Entry<Method, Listener> handler : handlers) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Only an exact, case-insensitive name is found here; Bukkit's getPlayer also matches a name
	 * prefix.
	 */
	@Override
	public CraftPlayer getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	@Override
	public Collection<CraftPlayer> getOnlinePlayers() {
		return players.values();
	}

	@Override
	public int broadcastMessage(String message) {
		// The message is printed once, with no name in front, rather than sent to each player as
		// in Bukkit. The count returned is every online player.
		out.println(message);
		return players.size();
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;)
			server.handle(line);
	}
}
