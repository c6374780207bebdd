// Bukkit stand-in; slot -999 is outside
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
    Player who;
    int slot;
    public InventoryClickEvent(Player who, int slot){ this.who = who; this.slot = slot; }
    public Player getWhoClicked(){ return who; }
    public Inventory getClickedInventory(){ return slot < 0 ? null : who.view; }
    public ItemStack getCurrentItem(){ return who.view.items[slot]; }
    /**
     * Ignored here; in Bukkit it blocks the click.
     */
    public void setCancelled(boolean cancel){}
}
