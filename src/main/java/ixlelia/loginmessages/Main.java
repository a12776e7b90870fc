/*
 * Enables the plug-in: keeps this instance in a static field for getPlugin, makes sure a config
 * file exists, then registers the join, join-title and quit listeners with the server.
 */
package ixlelia.loginmessages;

import ixlelia.loginmessages.Listeners.PlayerJoin;
import ixlelia.loginmessages.Listeners.PlayerJoinTitle;
import ixlelia.loginmessages.Listeners.PlayerQuit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main plugin;

	public static Main getPlugin() {
		return plugin;
	}

	@Override
	public void onEnable() {
		// Set first: the listeners read it when created
		plugin = this;
		// Writes config.yml only when it does not exist yet, so a user's edited file is kept.
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(new PlayerJoin(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerJoinTitle(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerQuit(), this);
	}

}
