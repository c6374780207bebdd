// Bukkit stand-in: the server; start() enables plugin.yml main
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    public static Bukkit server;
    public List<String> dispatched = new ArrayList<>();
    public List<Runnable> tasks = new ArrayList<>();
    public Listener listener;
    public static JavaPlugin start() throws Exception {
        server = new Bukkit();
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.load("plugin.yml").get("main")).newInstance();
        plugin.onEnable();
        return plugin;
    }
    public static CommandSender getConsoleSender(){ return System.out::println; }
    public static Bukkit getScheduler(){ return server; }
    public static Inventory createInventory(Object owner, int size, String title){ return new Inventory(size, title); }
    public static void dispatchCommand(CommandSender sender, String line){ System.out.println(line); server.dispatched.add(line); }
    public Bukkit getPluginManager(){ return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin){ this.listener = listener; }
    /**
     * Ignores delay and only queues the task, unlike Bukkit, which runs it after that many ticks.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay){ tasks.add(task); }
}
