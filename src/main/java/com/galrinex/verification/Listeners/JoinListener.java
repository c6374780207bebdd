/*
 * Puts each joining player who lacks the bypass permission through a one-row click test. onJoin
 * adds the name to a shared list and builds a nine-slot menu of plain wool with one lime wool. It
 * opens the menu two ticks later and schedules a kick after 200 ticks if the name is still listed.
 * onClick clears the name when the lime wool is clicked and kicks on any other slot.
 * onInventoryClose kicks a listed player who closes the menu, and onQuit drops the name. The
 * "silent" config value picks the -p or -s kick suffix.
 */
package com.galrinex.verification.Listeners;

import com.galrinex.verification.Verification;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;

public class JoinListener implements Listener {
    /**
     * onClick recognises the menu by comparing its title with this text, ignoring case, so this
     * one value controls both.
     */
    private final String title = ChatColor.WHITE + "Click the" + ChatColor.GREEN + " Lime Wool" + ChatColor.WHITE +" to continue";
    /**
     * A name in this list means the test is still pending; onClick and onQuit remove it.
     */
    private ArrayList<String> verifying = new ArrayList<>();
    Verification plugin;

    public JoinListener(Verification plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player player = e.getPlayer();

        if(player.hasPermission("verify.bypass")){
            return;
        }

        boolean silent = plugin.getConfig().getBoolean("silent");

        verifying.add(player.getName());

        Inventory verify = Bukkit.createInventory(player, 9, title);
        ItemStack Incorrect = new ItemStack(Material.WOOL, 1);
        ItemStack Correct = new Wool(DyeColor.LIME).toItemStack(1);
        ItemMeta correct_meta = Correct.getItemMeta();
        correct_meta.setDisplayName(ChatColor.GREEN + "CLICK ME");
        Correct.setItemMeta(correct_meta);

        ItemMeta incorrect_meta = Incorrect.getItemMeta();
        incorrect_meta.setDisplayName(ChatColor.RESET + " ");
        Incorrect.setItemMeta(incorrect_meta);

        for (int i = 0; i < verify.getSize(); i++){
            verify.setItem(i, Incorrect);
        }

        // Overwrites one of the nine filled slots, leaving one lime wool among eight plain ones.
        reshuffle(Correct, verify);
        // The two-tick delay defers opening the menu to a later server tick.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            player.openInventory(verify);
        }, 2);

        // At the standard 20 ticks per second, 200 ticks is ten seconds; the silent flag used here
        // was read at join time.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            if(verifying.contains(e.getPlayer().getName())) {
                if(!silent) {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "kick " + player.getName() + " Verification Failed -p");
                } else {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "kick " + player.getName() + " Verification Failed -s");
                }
            }
        }, 200);
    }

    private void reshuffle(ItemStack item, Inventory inv){
        // The upper bound is exclusive, so a nine-slot menu yields slots 0 to 8.
        int slot = ThreadLocalRandom.current().nextInt(0, inv.getSize());
        inv.setItem(slot, item);
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e) {
        boolean silent = plugin.getConfig().getBoolean("silent");
        if(!silent) {
            Player p = (Player) e.getPlayer();
            if (!verifying.contains(p.getName())) {
                return;
            }
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "kick " + p.getName() + " Verification Failed -p");
        } else {
            Player p = (Player) e.getPlayer();
            if (!verifying.contains(p.getName())) {
                return;
            }
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "kick " + p.getName() + " Verification Failed -s");
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        // Removes the name so the delayed check and the close handler no longer treat it as
        // pending.
        verifying.remove(e.getPlayer().getName());
    }

    @EventHandler
    public void onClick(InventoryClickEvent e){
        Player player = (Player) e.getWhoClicked();
        Inventory inv = e.getClickedInventory();
        boolean silent = plugin.getConfig().getBoolean("silent");

        if(inv == null){
            return;
        }

        if(inv.getTitle().equalsIgnoreCase(title)) {
            // Cancelling stops the wool from being moved out of the menu.
            e.setCancelled(true);
            // data value 5 is lime wool
            if (e.getCurrentItem().getData().getData() == 5) {
                // The name is removed before closing, so the close event that follows finds no
                // pending name and kicks no one.
                verifying.remove(player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GREEN + "Verification complete!");
            } else {
                if (!silent) {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "kick " + player.getName() + " Verification Failed -p");
                } else {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "kick " + player.getName() + " Verification Failed -s");
                }
            }
        }
    }
}
