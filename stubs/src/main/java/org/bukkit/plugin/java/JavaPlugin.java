// Bukkit stand-in
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    FileConfiguration config = new FileConfiguration();
    Command command = new Command();
    public static Map<String, Object> load(String resource){ return new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + resource)); }
    { config.putAll(load("config.yml")); }
    public void onEnable(){}
    public FileConfiguration getConfig(){ return config; }
    /**
     * Writes nothing, unlike Bukkit.
     */
    public void saveConfig(){}
    public Bukkit getServer(){ return Bukkit.server; }
    /**
     * Ignores the name and returns one shared command, unlike Bukkit.
     */
    public Command getCommand(String name){ return command; }
    public static class FileConfiguration extends HashMap<String, Object> {
        public FileConfiguration options(){ return this; }
        public void copyDefaults(boolean copy){}
        public boolean getBoolean(String path){ return Boolean.TRUE.equals(get(path)); }
    }
}
