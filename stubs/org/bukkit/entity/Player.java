// Stand-in for the Bukkit API's Player: one player, whose messages and sounds are printed as lines.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

    private final PrintStream out;
    private final World world;
    private final PlayerInventory inventory = new PlayerInventory();
    private ItemStack cursor = new ItemStack(Material.AIR);
    private boolean op;

    public Player(PrintStream out) {
        this.out = out;
        world = new World(out);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /** No plug-in here declares a permission, and an undeclared one is held by ops alone. */
    public boolean hasPermission(String name) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        out.println(message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** Puts a copy of the item on the cursor; null empties it. */
    public void setItemOnCursor(ItemStack item) {
        cursor = item == null ? new ItemStack(Material.AIR) : item.clone();
    }

    public ItemStack getItemOnCursor() {
        return cursor;
    }

    public Location getLocation() {
        return new Location();
    }

    public World getWorld() {
        return world;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        out.println("[sound] " + sound + " pitch " + pitch);
    }
}
