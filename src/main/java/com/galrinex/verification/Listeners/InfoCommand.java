/*
 * Answers any sender with two fixed lines, a version and an author credit, and always reports the
 * command as handled.
 */
package com.galrinex.verification.Listeners;

import org.bukkit.command.*;

public class InfoCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        sender.sendMessage("Verification 1.5");
        sender.sendMessage("Made by Robin Vale");
        return true;
    }
}
