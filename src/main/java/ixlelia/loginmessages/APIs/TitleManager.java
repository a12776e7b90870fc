package ixlelia.loginmessages.APIs;

import org.bukkit.entity.Player;

public class TitleManager {

	// Fades in over 10 ticks, stays duration ticks, fades out over 20
	public static void sendTitle(Player player, String title, String subTitle, int duration) {
		// A duration of 40 stays two seconds at 20 ticks per second.
		player.sendTitle(title, subTitle, 10, duration, 20);
	}

}
