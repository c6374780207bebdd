// Bukkit stand-in
package org.bukkit.material;

import org.bukkit.DyeColor;
import org.bukkit.inventory.ItemStack;

public class Wool {
    DyeColor color;
    public Wool(DyeColor color){ this.color = color; }
    public byte getData(){ return (byte) color.ordinal(); }
    /**
     * Ignores amount, unlike Bukkit.
     */
    public ItemStack toItemStack(int amount){ return new ItemStack(this); }
}
