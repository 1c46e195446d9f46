/*
 * Plugin entry point: on enable it keeps itself in the static plugin field, sends the rs command
 * to RepairCommand and registers ClickListener for scroll clicks.
 */
package com.dordeza.repairscrolls;

import com.dordeza.repairscrolls.Listeners.ClickListener;
import com.dordeza.repairscrolls.commands.RepairCommand;

import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class RepairScroll extends JavaPlugin implements Listener {

    public static Plugin plugin;
    @Override
    public void onEnable() {

        plugin = this;
        getCommand("rs").setExecutor(new RepairCommand());
        getServer().getPluginManager().registerEvents(new ClickListener(), this);

    }
}
