// Bukkit stand-in
package org.bukkit;

public enum ChatColor {
    WHITE, GREEN, RESET;
    public String toString(){ return "\u00A7" + "far".charAt(ordinal()); }
}
