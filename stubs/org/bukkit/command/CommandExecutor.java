// Stand-in for the Bukkit API's CommandExecutor: runs a command; false asks for its usage text.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
