// Bukkit API stand-in: no registry here serves it.
// Its start plays the server: loads the plug-in, then a player joins and quits.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Prints to standard output in this stub, unlike Bukkit, which sends the message to every
	 * online player and returns a count.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static void main(String[] args) throws Exception {
		start(new File("plugins"), args);
	}

	public static void start(File plugins, String[] args) throws Exception {
		pluginManager = new PluginManager();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(plugins, description.get("name"));
		plugin.onEnable();
		Player player = new Player(args[0], args[1], Arrays.asList(args).subList(2, args.length));
		PlayerJoinEvent join = new PlayerJoinEvent(player, "§e" + args[0] + " joined the game");
		pluginManager.callEvent(join);
		if (join.getJoinMessage() != null) {
			broadcastMessage(join.getJoinMessage());
		}
		PlayerQuitEvent quit = new PlayerQuitEvent(player, "§e" + args[0] + " left the game");
		pluginManager.callEvent(quit);
		if (quit.getQuitMessage() != null) {
			broadcastMessage(quit.getQuitMessage());
		}
	}

}
