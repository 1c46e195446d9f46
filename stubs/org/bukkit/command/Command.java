// Stand-in for the Bukkit API's Command: a command the server knows.
package org.bukkit.command;

public class Command {
}
