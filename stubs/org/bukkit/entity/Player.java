// Bukkit API stand-in: no registry here serves it.
package org.bukkit.entity;

import java.util.List;

public class Player {

	private final String name;
	private final String displayName;
	// Given permissions, and "op" for an operator
	private final List<String> permissions;

	public Player(String name, String displayName, List<String> permissions) {
		this.name = name;
		this.displayName = displayName;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public boolean isOp() {
		return permissions.contains("op");
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * Prints to standard output here, unlike Bukkit, which shows the title on screen.
	 */
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		System.out.println(name + " title: " + title + " | " + subtitle + " | " + fadeIn + " " + stay + " " + fadeOut);
	}

}
