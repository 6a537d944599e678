/*
 * Supplies configurable chat text for a Bukkit server. On enable it writes a default for every
 * missing config key, saves the config, registers itself as an event listener and hands three
 * commands to separate executors. Join, quit and death events then replace the server's own
 * messages with config strings, and the website, store, news, help and ? commands print blocks of
 * config lines framed by a header/footer line. Every output passes through format, which fills in
 * the name and converts & colour codes, so the defaults must be written before any event or
 * command reads them.
 */
package nl.Branero.Messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		// Registering this instance as both listener and owning plugin is what makes the
		// @EventHandler methods below receive events.
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED + "i'm activated");
		// Each key is set only when it has no value, so an admin's edits to the config survive a
		// restart; without these defaults format would be handed null and fail.
		if(getConfig().getString("JoinMessage") == null){
			getConfig().set("JoinMessage", "&7[&a+&7] &7<player>");
		}
		if(getConfig().getString("QuitMessage") == null){
			getConfig().set("QuitMessage", "&7[&c-&7] &7<player>");
		}
		if(getConfig().getString("DeathMessage") == null){
			getConfig().set("DeathMessage", "&a<player> was killed!");
		}
		if(getConfig().getString("WelcomeMessage") == null){
			getConfig().set("WelcomeMessage", "&fWelcome on my server, <player>!");
		}
		if(getConfig().getString("Website") == null){
			getConfig().set("Website", "&fwww.test.nl");
		}
		if(getConfig().getString("Store") == null){
			getConfig().set("Store", "&fstore.test.nl");
		}
		if(getConfig().getString("Footer/headerSite") == null){
			getConfig().set("Footer/headerSite", "&m---------------------------");
		}
		if(getConfig().getString("Footer/headerStore") == null){
			getConfig().set("Footer/headerStore", "&m---------------------------");
		}
		if(getConfig().getString("Newsline1") == null){
			getConfig().set("Newsline1", "&4Server-News");
		}
		if(getConfig().getString("Newsline2") == null){
			getConfig().set("Newsline2", "&fFirst row server news");
		}
		if(getConfig().getString("Newsline3") == null){
			getConfig().set("Newsline3", "&fSecond row server news");
		}
		if(getConfig().getString("Footer/headerNews") == null){
			getConfig().set("Footer/headerNews", "&m---------------------------");
		}
		if(getConfig().getString("Footer/headerHelp") == null){
			getConfig().set("Footer/headerHelp", "&m---------------------------");
		}
		if(getConfig().getString("Helpline1") == null){
			getConfig().set("Helpline1", "&f/report report a player");
		}
		if(getConfig().getString("Helpline2") == null){
			getConfig().set("Helpline2", "&f/friend send a friend invite to a player");
		}
		if(getConfig().getString("Helpline3") == null){
			getConfig().set("Helpline3", "&f/leave leave a game");
		}
		if(getConfig().getString("Helpline4") == null){
			getConfig().set("Helpline4", "&f/hub go to the hub");
		}
		if(getConfig().getString("Helpline5") == null){
			getConfig().set("Helpline5", "&f/spawn teleport to the spawn");
		}
		if(getConfig().getString("Helpline6") == null){
			getConfig().set("Helpline6", "&f/help this command");
		}
		if(getConfig().getString("Helpline7") == null){
			getConfig().set("Helpline7", "&f/more Change this all!");
		}
		if(getConfig().getString("Helpline8") == null){
			getConfig().set("Helpline8", "&f/more Change this all!");
		}
		
		// Writes the defaults filled in above to the plugin's config file so admins can edit them.
		saveConfig();
		
		// These three commands go to their own executors; the others have none set, so the server
		// routes them to this plugin's onCommand.
		getCommand("rec").setExecutor(new rec());
		getCommand("broadcast").setExecutor(new broadcast());
		getCommand("recoff").setExecutor(new recoff());
	}

	@EventHandler
	private void onJoinPlayer(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		// The welcome text goes only to the joining player, while the join message set next is the
		// one the server shows to everyone.
		p.sendMessage(format(getConfig().getString("WelcomeMessage"), p));
		event.setJoinMessage(format(getConfig().getString("JoinMessage"), p));
	}

	@EventHandler
	private void onLeavePlayer(PlayerQuitEvent event) {
	Player p = event.getPlayer();
	event.setQuitMessage(format(getConfig().getString("QuitMessage"), p));
	
	}
	
	@EventHandler
	private void onDeathPlayer(PlayerDeathEvent event) {
	// For a PlayerDeathEvent the entity is the dead player, so <player> becomes the victim's name.
	Player p = event.getEntity();
	event.setDeathMessage(format(getConfig().getString("DeathMessage"), p));
	
	}
	
	/**
	 * Branches on the command's registered name, not the typed alias; help and ? print the same
	 * ten lines, and any other name returns false so the server shows the usage text. Lines are
	 * formatted with the sender, so <player> becomes the name of whoever ran the command, console
	 * included.
	 */
	public boolean onCommand(CommandSender p, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("website")) {
			// The same header line is sent before and after the content to frame it.
			p.sendMessage(format(getConfig().getString("Footer/headerSite"), p));
			p.sendMessage(format(getConfig().getString("Website"), p));
			p.sendMessage(format(getConfig().getString("Footer/headerSite"), p));
			return true;
		} else if (cmd.getName().equalsIgnoreCase("store")) {
			p.sendMessage(format(getConfig().getString("Footer/headerStore"), p));
			p.sendMessage(format(getConfig().getString("Store"), p));
			p.sendMessage(format(getConfig().getString("Footer/headerStore"), p));
			return true;
		} else if (cmd.getName().equalsIgnoreCase("news")) {
			p.sendMessage(format(getConfig().getString("Footer/headerNews"), p));
			p.sendMessage(format(getConfig().getString("Newsline1"), p));
			p.sendMessage(format(getConfig().getString("Newsline2"), p));
			p.sendMessage(format(getConfig().getString("Newsline3"), p));
			p.sendMessage(format(getConfig().getString("Footer/headerNews"), p));
			return true;
		} else if (cmd.getName().equalsIgnoreCase("help")) {
			p.sendMessage(format(getConfig().getString("Footer/headerHelp"), p));
			p.sendMessage(format(getConfig().getString("Helpline1"), p));
			p.sendMessage(format(getConfig().getString("Helpline2"), p));
			p.sendMessage(format(getConfig().getString("Helpline3"), p));
			p.sendMessage(format(getConfig().getString("Helpline4"), p));
			p.sendMessage(format(getConfig().getString("Helpline5"), p));
			p.sendMessage(format(getConfig().getString("Helpline6"), p));
			p.sendMessage(format(getConfig().getString("Helpline7"), p));
			p.sendMessage(format(getConfig().getString("Helpline8"), p));
			p.sendMessage(format(getConfig().getString("Footer/headerHelp"), p));
			return true;
		} else if (cmd.getName().equalsIgnoreCase("?")) {
			p.sendMessage(format(getConfig().getString("Footer/headerHelp"), p));
			p.sendMessage(format(getConfig().getString("Helpline1"), p));
			p.sendMessage(format(getConfig().getString("Helpline2"), p));
			p.sendMessage(format(getConfig().getString("Helpline3"), p));
			p.sendMessage(format(getConfig().getString("Helpline4"), p));
			p.sendMessage(format(getConfig().getString("Helpline5"), p));
			p.sendMessage(format(getConfig().getString("Helpline6"), p));
			p.sendMessage(format(getConfig().getString("Helpline7"), p));
			p.sendMessage(format(getConfig().getString("Helpline8"), p));
			p.sendMessage(format(getConfig().getString("Footer/headerHelp"), p));
			return true;
		} return false;
	}
	
	// Fills in the sender's name and turns & colour codes into section-sign codes
	public static String format(String text, CommandSender p) {
		// The name goes in before & is converted, so an & in a name also becomes a colour code;
		// with player Steve, "&7[&a+&7] &7<player>" becomes "§7[§a+§7] §7Steve".
		text = text.replaceAll("<player>", p.getName());
		// Every & is replaced, including any meant as plain text.
		text = text.replaceAll("&", "§");
		return text;
	}
	
}
