// Bukkit stand-in
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    String name;
    String[] permissions;
    public Inventory view;
    public List<String> messages = new ArrayList<>();
    public Player(String name, String... permissions){ this.name = name; this.permissions = permissions; }
    public String getName(){ return name; }
    public boolean hasPermission(String permission){ return Arrays.asList(permissions).contains(permission); }
    public void openInventory(Inventory inventory){ view = inventory; }
    /**
     * Only clears view; unlike Bukkit, it fires no close event.
     */
    public void closeInventory(){ view = null; }
    public void sendMessage(String message){ messages.add(message); }
}
