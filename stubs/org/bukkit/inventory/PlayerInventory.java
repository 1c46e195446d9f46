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

    /** Adds each item to the first similar stack with room for it, else puts it in the first free slot. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            boolean added = false;
            for (int i = 0; i < slots.length && !added; i++) {
                if (item.isSimilar(slots[i])
                        && slots[i].getAmount() + item.getAmount() <= item.getType().getMaxStackSize()) {
                    slots[i].setAmount(slots[i].getAmount() + item.getAmount());
                    added = true;
                }
            }
            for (int i = 0; i < slots.length && !added; i++) {
                if (slots[i] == null) {
                    slots[i] = item;
                    added = true;
                }
            }
        }
    }
}
