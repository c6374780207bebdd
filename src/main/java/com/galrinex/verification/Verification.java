/*
 * Enables the plugin: writes default config values to disk, registers a JoinListener bound to this
 * plugin and attaches InfoCommand to the verificationinfo command.
 */
package com.galrinex.verification;

import com.galrinex.verification.Listeners.InfoCommand;
import com.galrinex.verification.Listeners.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Verification extends JavaPlugin {
    public void onEnable(){
        // Together with saveConfig, this copies bundled default values such as "silent" into the
        // saved config.
        getConfig().options().copyDefaults(true);
        saveConfig();
        Bukkit.getConsoleSender().sendMessage("Verification 1.5 has been enabled");
        Bukkit.getConsoleSender().sendMessage("Made by Robin Vale");
        getServer().getPluginManager().registerEvents(new JoinListener(this), this);
        getCommand("verificationinfo").setExecutor(new InfoCommand());
    }

    public void onDisable(){
    }
}
