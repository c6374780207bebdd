// Bukkit stand-in
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public interface InventoryCloseEvent {
    Player getPlayer();
}
