/*
 * Runs the plugin end to end and compares exactly what each recipient received. Every output line
 * is the recipient's name in brackets, followed by the message with its colour codes already
 * turned into §. Broadcasts reach Alex, then Steve, then the console.
 */
package nl.Branero.Messages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test starts the stand-in server, which loads Main through plugin.yml, and types lines into it.
class MainTest {
	@TempDir
	Path folder;
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(out, true, UTF_8));
		// A fresh folder for each test means config.yml is always written anew.
		Bukkit.start(getClass().getClassLoader(), folder.toFile());
		type("join Alex", "join Steve");
	}

	String type(String... lines) {
		// Drops the join lines printed by start, so only the output of these lines is returned.
		out.reset();
		for (String line : lines) {
			Bukkit.type(line);
		}
		return out.toString(UTF_8);
	}

	String everyone(String message) {
		// Matches only while exactly Alex and Steve are online, in that order.
		return "[Alex] " + message + "\n[Steve] " + message + "\n[CONSOLE] " + message + "\n";
	}

	@Test
	void enableWritesEveryKeyAndKeepsAnEditedOne() throws Exception {
		Path config = folder.resolve("plugins/Messages/config.yml");
		// Enabling on an empty folder writes 21 lines, and the same count after the restart shows
		// that nothing was added.
		assertEquals(21, Files.readAllLines(config).size());
		Files.writeString(config, Files.readString(config).replace("&7[&a+&7] &7<player>", "&bHi <player>"));
		// Restarting on the same folder must keep the edited value and turn &b into §b.
		start();
		assertTrue(type("join Bob").endsWith("[CONSOLE] §bHi Bob\n"));
		assertEquals(21, Files.readAllLines(config).size());
	}

	@Test
	void joinWelcomesThePlayerAloneAndShowsEveryoneTheJoinLine() {
		// Bob's welcome comes first and goes only to him, and he also sees his own join line.
		String line = " §7[§a+§7] §7Bob\n";
		assertEquals("[Bob] §fWelcome on my server, Bob!\n[Alex]" + line + "[Steve]" + line + "[Bob]" + line + "[CONSOLE]" + line, type("join Bob"));
	}

	@Test
	void quitAndDeathLinesReplaceTheServers() {
		// Steve is removed before the quit line is broadcast, so only Alex and the console get it.
		assertEquals(everyone("§aSteve was killed!") + "[Alex] §7[§c-§7] §7Steve\n[CONSOLE] §7[§c-§7] §7Steve\n", type("death Steve", "quit Steve"));
	}

	@Test
	void websiteStoreAndNewsShowHeaderContentHeader() {
		String header = "[Steve] §m---------------------------\n";
		assertEquals(header + "[Steve] §fwww.test.nl\n" + header, type("Steve /website"));
		assertTrue(type("/website").contains("[CONSOLE] §fwww.test.nl"));
		assertEquals(header + "[Steve] §fstore.test.nl\n" + header, type("Steve /store"));
		assertEquals(header + "[Steve] §4Server-News\n[Steve] §fFirst row server news\n[Steve] §fSecond row server news\n" + header, type("Steve /news"));
	}

	@Test
	void helpAndQuestionMarkShowTheSameTenLines() {
		String help = type("Steve /help");
		assertEquals(10, help.lines().count());
		assertEquals("[Steve] §f/report report a player", help.lines().toArray()[1]);
		assertEquals(help, type("Steve /?"));
	}

	@Test
	void broadcastNeedsWordsAndPermission() {
		// With no words only the usage line is sent; a player lacks the permission, while the
		// console holds it.
		assertEquals("[Steve] /broadcast <message>\n", type("Steve /broadcast"));
		assertEquals("[Steve] You have no access to this command\n", type("Steve /broadcast hi"));
		// Each word is followed by a space, so the message ends in one.
		assertEquals(everyone("§e[§cBROADCAST§e] §fhi all "), type("/broadcast hi all"));
	}

	@Test
	void recAndRecoffAnnounceThePlayerToEveryone() {
		assertEquals(everyone("§e[§cREC§e] §fSteve is now recording"), type("Steve /rec"));
		assertEquals(everyone("§e[§cREC§e] §fSteve stopped recording"), type("Steve /recoff"));
	}
}
