/*
 * Mirrors the join listener for departures: when Options.QuitMessage.Enable is set, it broadcasts
 * the Messages.Quit template with {PLAYER} and {PREFIX} filled in and '&' codes translated. It can
 * be limited to holders of loginmessages.quitmessage.
 */
package ixlelia.loginmessages.Listeners;

import ixlelia.loginmessages.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

	/**
	 * Fetched once at construction; config values are read on every quit rather than cached here.
	 */
	private Main plugin = Main.getPlugin();

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		if (plugin.getConfig().getBoolean("Options.QuitMessage.Enable")) {
			if (plugin.getConfig().getBoolean("Options.QuitMessage.Permission")) {
				// Without the permission the default quit message is left untouched
				if (!e.getPlayer().hasPermission("loginmessages.quitmessage")) {
					return;
				}
				if (plugin.getConfig().getBoolean("Options.QuitMessage.UseDisplayName")) {
					Bukkit.broadcastMessage(
							ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Quit").replace("{PLAYER}", e.getPlayer().getDisplayName()).replace("{PREFIX}", plugin.getConfig().getString("Messages.Prefix")))
					);
				} else {
					Bukkit.broadcastMessage(
							ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Quit").replace("{PLAYER}", e.getPlayer().getName()).replace("{PREFIX}", plugin.getConfig().getString("Messages.Prefix")))
					);
				}
			} else {
				// UseDisplayName picks the display name, otherwise the account name is used; for
				// example, "{PLAYER} left" with name "Alex" gives "Alex left".
				if (plugin.getConfig().getBoolean("Options.QuitMessage.UseDisplayName")) {
					Bukkit.broadcastMessage(
							ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Quit").replace("{PLAYER}", e.getPlayer().getDisplayName()).replace("{PREFIX}", plugin.getConfig().getString("Messages.Prefix")))
					);
				} else {
					Bukkit.broadcastMessage(
							ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Quit").replace("{PLAYER}", e.getPlayer().getName()).replace("{PREFIX}", plugin.getConfig().getString("Messages.Prefix")))
					);
				}
			}
		}
		// Clearing the vanilla quit line keeps it from appearing beside the custom one, and
		// removes it entirely when the feature is disabled.
		e.setQuitMessage(null);
	}
	
}
