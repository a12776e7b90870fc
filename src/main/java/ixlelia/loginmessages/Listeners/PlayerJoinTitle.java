/*
 * Shows on-screen titles to a joining player when Options.Title.OnJoin is set. Title, subtitle and
 * duration are taken from a per-rank config section chosen by permission and passed to
 * TitleManager.sendTitle.
 */
package ixlelia.loginmessages.Listeners;

import ixlelia.loginmessages.APIs.TitleManager;
import ixlelia.loginmessages.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinTitle implements Listener {
	
	private Main plugin = Main.getPlugin();
	
	@EventHandler
    public void onPlayerJoinTitle(PlayerJoinEvent e) {
		if (plugin.getConfig().getBoolean("Options.Title.OnJoin")) {
			// These checks are independent rather than else-if, so a player holding several rank
			// permissions receives each matching title in turn, member first and admin last.
			if (e.getPlayer().hasPermission("loginmessages.title.member")) {
				// Every '&' is swapped literally for '§', so an ampersand meant as plain text also
				// becomes a format marker.
				TitleManager.sendTitle(e.getPlayer(), plugin.getConfig().getString("Messages.Title.Member.Join.Title").replace("&", "§"), plugin.getConfig().getString("Messages.Title.Member.Join.SubTitle").replace("&", "§"), plugin.getConfig().getInt("Messages.Title.Member.Join.Duration"));
			}
			if (e.getPlayer().hasPermission("loginmessages.title.vip")) {
				TitleManager.sendTitle(e.getPlayer(), plugin.getConfig().getString("Messages.Title.VIP.Join.Title").replace("&", "§"), plugin.getConfig().getString("Messages.Title.VIP.Join.SubTitle").replace("&", "§"), plugin.getConfig().getInt("Messages.Title.VIP.Join.Duration"));
			}
			if (e.getPlayer().hasPermission("loginmessages.title.staff")) {
				TitleManager.sendTitle(e.getPlayer(), plugin.getConfig().getString("Messages.Title.Staff.Join.Title").replace("&", "§"), plugin.getConfig().getString("Messages.Title.Staff.Join.SubTitle").replace("&", "§"), plugin.getConfig().getInt("Messages.Title.Staff.Join.Duration"));
			}
			// Operators get the admin title even without the admin permission.
			if (e.getPlayer().hasPermission("loginmessages.title.admin") || e.getPlayer().isOp()) {
				TitleManager.sendTitle(e.getPlayer(), plugin.getConfig().getString("Messages.Title.Admin.Join.Title").replace("&", "§"), plugin.getConfig().getString("Messages.Title.Admin.Join.SubTitle").replace("&", "§"), plugin.getConfig().getInt("Messages.Title.Admin.Join.Duration"));
			}
		}
	}

}
