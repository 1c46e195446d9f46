// Stand-in for the Bukkit API's JavaPlugin: the main class of a plug-in, which the server hands itself.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private Server server;

    /** Called by the server once it has created the plug-in, before onEnable(). */
    public final void init(Server server) {
        this.server = server;
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    /** The command of that name that plugin.yml declares, or null. */
    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }
}
