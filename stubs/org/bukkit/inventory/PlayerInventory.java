// Stand-in for the Bukkit API's PlayerInventory: 36 slots, null where a slot is empty.
package org.bukkit.inventory;

public class PlayerInventory {

    private final ItemStack[] slots = new ItemStack[36];

    public int getSize() {
        return slots.length;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    /** Puts each item in the first free slot. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] == null) {
                    slots[i] = item;
                    break;
                }
            }
        }
    }

    /** Takes out, for each item, the first stack similar to it. */
    public void removeItem(ItemStack... items) {
        for (ItemStack item : items) {
            for (int i = 0; i < slots.length; i++) {
                if (item.isSimilar(slots[i])) {
                    slots[i] = null;
                    break;
                }
            }
        }
    }
}
