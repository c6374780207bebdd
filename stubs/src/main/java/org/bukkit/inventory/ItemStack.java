// Bukkit stand-in
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;

public class ItemStack {
    Wool data;
    ItemMeta meta = new ItemMeta();
    /**
     * Ignores both arguments and always makes white wool.
     */
    public ItemStack(Material type, int amount){ this(new Wool(DyeColor.WHITE)); }
    public ItemStack(Wool data){ this.data = data; }
    public Wool getData(){ return data; }
    public ItemMeta getItemMeta(){ return meta; }
    public void setItemMeta(ItemMeta meta){ this.meta = meta; }
}
