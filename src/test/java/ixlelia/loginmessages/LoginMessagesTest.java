/*
 * Runs the plug-in end to end through the stub server and checks everything printed to standard
 * output. Each test can write its own flow-style YAML config, then lets one player join and quit.
 * The trailing arguments are the player's permissions, with op marking an operator.
 */
package ixlelia.loginmessages;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoginMessagesTest {

	/**
	 * Flow-style YAML maps, used as the JoinMessage or QuitMessage option value.
	 */
	private static final String ON = "{Enable: true}";
	private static final String OFF = "{Enable: false}";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	// Writes config.yml unless join is null, starts as main does, returns what was printed
	private String start(String join, String quit, String... args) throws Exception {
		// The stub resolves the data folder as <root>/<plugin name>, so this path is read only if
		// plugin.yml names the plug-in LoginMessages.
		Path config = plugins.getRoot().toPath().resolve("LoginMessages/config.yml");
		if (join != null) {
			Files.createDirectories(config.getParent());
			Files.write(config, ("{Options: {JoinMessage: " + join + ", QuitMessage: " + quit + ", Title: {OnJoin: true}}, Messages: {Prefix: '&7[LM]', Join: '{PREFIX} &a{PLAYER} in', Quit: '{PREFIX} {PLAYER} out', Title: {"
					+ "Member: {Join: {Title: '&bM', SubTitle: m, Duration: 40}}, VIP: {Join: {Title: V, SubTitle: v, Duration: 50}}, Admin: {Join: {Title: A, SubTitle: a, Duration: 70}}}}}").getBytes("UTF-8"));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Swapped so that broadcasts and titles, which the stubs print, are captured; the finally
		// restores the console even when start throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Bukkit.start(plugins.getRoot(), args);
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void startWritesAndReadsTheDefaultConfig() throws Exception {
		// No file is written here, so saveDefaultConfig copies the bundled config.yml, and its own
		// prefix and texts appear.
		assertEquals("§8[§bLogin§8] §aSteve joined\n§8[§bLogin§8] §cSteve left\n", start(null, null, "Steve", "Dis"));
	}

	// The other message is disabled, so silent.
	@Test
	public void joinMessage() throws Exception {
		assertEquals("§7[LM] §aSteve in\n", start(ON, OFF, "Steve", "Dis"));
	}

	@Test
	public void quitMessage() throws Exception {
		assertEquals("§7[LM] Steve out\n", start(OFF, ON, "Steve", "Dis"));
	}

	@Test
	public void joinTitles() throws Exception {
		// Both titles show, Member before VIP, each with fade-in 10 and fade-out 20 around its
		// Duration.
		assertEquals("Steve title: §bM | m | 10 40 20\nSteve title: V | v | 10 50 20\n", start(OFF, OFF, "Steve", "Dis", "loginmessages.title.member", "loginmessages.title.vip"));
	}

	@Test
	public void permissionOptionWithoutThePermissionKeepsTheServersMessages() throws Exception {
		String option = "{Enable: true, Permission: true}";
		// Without loginmessages.joinmessage or loginmessages.quitmessage, the server's default
		// yellow lines pass through unchanged.
		assertEquals("§eSteve joined the game\n§eSteve left the game\n", start(option, option, "Steve", "Dis"));
	}

	@Test
	public void useDisplayNameWithThePermission() throws Exception {
		String option = "{Enable: true, Permission: true, UseDisplayName: true}";
		// &cDis becomes §cDis, so the join line carries the template's §a followed by the name's
		// own colour code.
		assertEquals("§7[LM] §a§cDis in\n§7[LM] §cDis out\n", start(option, option, "Steve", "&cDis", "loginmessages.joinmessage", "loginmessages.quitmessage"));
	}

	@Test
	public void operatorGetsTheAdminTitleLast() throws Exception {
		// The op argument alone yields the Admin title, with no admin permission string given.
		assertEquals("Steve title: V | v | 10 50 20\nSteve title: A | a | 10 70 20\n", start(OFF, OFF, "Steve", "Dis", "op", "loginmessages.title.vip"));
	}

}
