/*
 * Plays one session on a test server: four players join, one holding verify.bypass, then steve
 * passes the wool check, alex closes an inventory and bob quits, and the test checks the
 * dispatched kicks and steve's messages.
 */
package com.galrinex.verification;

import static org.junit.Assert.*;

import com.galrinex.verification.Listeners.JoinListener;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class VerificationTest {
    @Test public void jobs() throws Exception {
        JavaPlugin plugin = Bukkit.start();
        JoinListener listener = (JoinListener) Bukkit.server.listener;
        Player steve = new Player("Steve"), alex = new Player("Alex"), bob = new Player("Bob");
        for(Player player : new Player[]{ new Player("Op", "verify.bypass"), steve, alex, bob }) listener.onJoin(() -> player);
        // Runs only the first queued task; the next assertion shows that it opened steve's check.
        Bukkit.server.tasks.get(0).run();
        String slots = "";
        // One digit per slot from the wool colour ordinal, white 0 and lime 5, so nine slots with
        // lime in slot 4 give 000050000.
        for(int slot = 0; slot < steve.view.getSize(); slot++) slots += steve.view.items[slot].getData().getData();
        assertEquals("\u00A7fClick the\u00A7a Lime Wool\u00A7f to continue00000000\u00A7aCLICK ME",
            steve.view.getTitle() + slots.replace("5", "") + steve.view.items[slots.indexOf('5')].getItemMeta().displayName);
        // A click outside (-999, so there is no clicked inventory), one on a white slot, then one
        // on lime; only after all three must steve's view be gone.
        listener.onClick(new InventoryClickEvent(steve, -999));
        listener.onClick(new InventoryClickEvent(steve, slots.indexOf('0')));
        listener.onClick(new InventoryClickEvent(steve, slots.indexOf('5')));
        assertNull(steve.view);
        plugin.getConfig().put("silent", true);
        listener.onInventoryClose(() -> alex);
        listener.onQuit(() -> bob);
        Bukkit.server.tasks.forEach(Runnable::run);
        plugin.getCommand("verificationinfo").executor.onCommand(steve, null, "", null);
        // There is no kick for bob or for the bypass player.
        assertEquals("[kick Steve Verification Failed -p, kick Alex Verification Failed -s, kick Alex Verification Failed -p][\u00A7aVerification complete!, Verification 1.5, Made by Robin Vale]",
            Bukkit.server.dispatched + "" + steve.messages);
    }
}
