// Stand-in for the Bukkit API's InventoryClickEvent: a player clicks a slot of the own inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private final Player player;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(Player player, int slot) {
        this.player = player;
        this.slot = slot;
    }

    /** The item in the clicked slot, null when it is empty. */
    public ItemStack getCurrentItem() {
        return player.getInventory().getItem(slot);
    }

    public void setCurrentItem(ItemStack item) {
        player.getInventory().setItem(slot, item);
    }

    /** A cancelled click is not carried out by the game. */
    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public Player getWhoClicked() {
        return player;
    }

    public ItemStack getCursor() {
        return player.getItemOnCursor();
    }
}
