// Stand-in for the Bukkit API's ItemStack: a stack of one material, its damage and its meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {

    private final Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        durability = damage;
        meta = type == Material.AIR ? null : new ItemMeta();
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** The damage taken: 0 is undamaged. */
    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /** A copy of the meta, null for AIR. */
    public ItemMeta getItemMeta() {
        return meta == null ? null : meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
    }

    /** Same material, damage, name and lore; the amount aside. */
    public boolean isSimilar(ItemStack other) {
        // Compares only the name and lore of the meta; Bukkit's isSimilar compares the whole meta,
        // enchantments included.
        return other != null && type == other.type && durability == other.durability && (meta == null
                || Objects.equals(meta.getDisplayName(), other.meta.getDisplayName())
                && Objects.equals(meta.getLore(), other.meta.getLore()));
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount, durability);
        copy.meta = getItemMeta();
        return copy;
    }

    @Override
    public String toString() {
        // The text format differs from Bukkit's ItemStack.toString; the tests match this format.
        String text = type + " x" + amount + " damage " + durability;
        if (meta != null && meta.getDisplayName() != null) {
            text += " " + meta.getDisplayName();
        }
        if (meta != null && meta.getLore() != null) {
            text += " " + meta.getLore();
        }
        return text;
    }
}
