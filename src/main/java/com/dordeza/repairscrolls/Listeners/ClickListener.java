/*
 * Lets a player repair damaged tools and armor by clicking them while holding a repair scroll,
 * which is a paper item recognised only by its colour-coded display name. On each click the
 * handler checks the cursor against six scroll tiers in turn, and each tier has its own success
 * threshold for one shared roll of 1 to 100. A tier matches only when the clicked item's material
 * is in RGear.gear() and its damage value is above zero. On a match one scroll is consumed and the
 * clicked item ends up on the cursor, and only a successful roll sets its damage back to zero.
 */
package com.dordeza.repairscrolls.Listeners;

import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class ClickListener implements Listener {

    @EventHandler
    public void scrollApply(InventoryClickEvent e) {
        // An empty slot, or an item without meta, cannot be gear to repair, so the click is left
        // to the game.
        if (e.getCurrentItem() == null) return;
        if (e.getCurrentItem().getItemMeta() == null) return;

        ItemStack item = e.getCurrentItem();
        // The cast assumes the clicker is a player, who is needed for setting the cursor and for
        // the sounds and effects.
        Player p = (Player) e.getWhoClicked();
        Random rand = new Random();
        // One roll per click, from 1 to 100 inclusive, is shared by all tiers; a tier succeeds
        // when the roll is below its threshold, so threshold 16 gives 15 winning values out of
        // 100, a 15% chance.
        int chance = rand.nextInt(100) + 1;
        // One scroll is used up per application: the rest of a stack on the cursor goes to the
        // clicked slot, and a single scroll leaves the slot empty.
        ItemStack rest = e.getCursor().getAmount() > 1 ? e.getCursor().clone() : null;
        if (rest != null) rest.setAmount(rest.getAmount() - 1);

        // Tiers are told apart only by the translated display name: the '&' codes become
        // section-sign colour codes before comparing, so a paper with the same text in a different
        // colour does not match.
        if (e.getCursor().getType() == Material.PAPER &&
                ChatColor.translateAlternateColorCodes('&', "&f&lCommon Repair Scroll").equals(e.getCursor().getItemMeta().getDisplayName())) {
            // RGear.gear() builds a fresh 40-entry list on each call, including each loop test;
            // since its materials are distinct, the body runs at most once per tier.
            for (int i = 0; i < RGear.gear().size(); i++) {
                // getDurability() is the damage taken in this API, so zero means undamaged, and
                // such items are skipped without consuming a scroll.
                if (item.getType() == RGear.gear().get(i) && item.getDurability() > 0) {
                    // The scroll is applied here, so the game's own click is cancelled and
                    // moves nothing afterwards.
                    e.setCancelled(true);
                    // Example: a roll of 15 repairs the item, while a roll of 16 fails.
                    if (chance < 16) {

                        // Putting the item on the cursor replaces the scroll held there, so the
                        // scroll is used up. The clicked slot then takes what is left of the
                        // scrolls, so the item is not present twice.
                        p.setItemOnCursor(item);
                        // Damage 0 means full repair; reading the item back from the cursor
                        // targets the stack the player now holds.
                        p.getItemOnCursor().setDurability((short) 0);
                        e.setCurrentItem(rest);

                        // Success cue: two sounds at volume 10 with different pitches, then spell
                        // and crit particles; in Spigot's playEffect the last two arguments are
                        // particle count 250 and view radius 10.
                        p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 10, (float) 0.7);
                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, (float) 1.4);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.SPELL,
                                0, 0, 1, 1, 1, 0.01f, 250, 10);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.MAGIC_CRIT,
                                0, 0, 1, 1, 1, 0.01f, 250, 10);
                    }
                    else {
                        // Failed roll: the item still moves to the cursor with its damage
                        // unchanged, and the scroll is still used up, with a lava-pop cue of 100
                        // particles instead.
                        p.setItemOnCursor(item);
                        e.setCurrentItem(rest);

                        p.playSound(p.getLocation(), Sound.LAVA_POP, 10, (float) 1.2);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.LAVA_POP,
                                0, 0, 1, 1, 1, 0.01f, 100, 10);
                    }
                }
            }
        }

        // Uncommon tier: threshold 26, so rolls 1 to 25 succeed, a 25% chance; the flow is
        // otherwise the same as the common tier.
        if (e.getCursor().getType() == Material.PAPER &&
                ChatColor.translateAlternateColorCodes('&', "&a&lUncommon Repair Scroll").equals(e.getCursor().getItemMeta().getDisplayName())) {
            for (int i = 0; i < RGear.gear().size(); i++) {
                if (item.getType() == RGear.gear().get(i) && item.getDurability() > 0) {
                    e.setCancelled(true);
                    if (chance < 26) {

                        p.setItemOnCursor(item);
                        p.getItemOnCursor().setDurability((short) 0);
                        e.setCurrentItem(rest);

                        p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 10, (float) 0.7);
                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, (float) 1.4);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.SPELL,
                                0, 0, 1, 1, 1, 0.01f, 250, 10);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.MAGIC_CRIT,
                                0, 0, 1, 1, 1, 0.01f, 250, 10);
                    }
                    else {
                        p.setItemOnCursor(item);
                        e.setCurrentItem(rest);

                        p.playSound(p.getLocation(), Sound.LAVA_POP, 10, (float) 1.2);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.LAVA_POP,
                                0, 0, 1, 1, 1, 0.01f, 100, 10);
                    }
                }
            }
        }

        // Rare tier: rolls 1 to 35 succeed, a 35% chance.
        if (e.getCursor().getType() == Material.PAPER &&
                ChatColor.translateAlternateColorCodes('&', "&b&lRare Repair Scroll").equals(e.getCursor().getItemMeta().getDisplayName())) {
            for (int i = 0; i < RGear.gear().size(); i++) {
                if (item.getType() == RGear.gear().get(i) && item.getDurability() > 0) {
                    e.setCancelled(true);
                    if (chance < 36) {

                        p.setItemOnCursor(item);
                        p.getItemOnCursor().setDurability((short) 0);
                        e.setCurrentItem(rest);

                        p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 10, (float) 0.7);
                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, (float) 1.4);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.SPELL,
                                0, 0, 1, 1, 1, 0.01f, 250, 10);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.MAGIC_CRIT,
                                0, 0, 1, 1, 1, 0.01f, 250, 10);
                    }
                    else {
                        p.setItemOnCursor(item);
                        e.setCurrentItem(rest);

                        p.playSound(p.getLocation(), Sound.LAVA_POP, 10, (float) 1.2);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.LAVA_POP,
                                0, 0, 1, 1, 1, 0.01f, 100, 10);
                    }
                }
            }
        }

        // Ultimate tier: threshold 51, so 50 of 100 rolls succeed.
        if (e.getCursor().getType() == Material.PAPER &&
                ChatColor.translateAlternateColorCodes('&', "&e&lUltimate Repair Scroll").equals(e.getCursor().getItemMeta().getDisplayName())) {
            for (int i = 0; i < RGear.gear().size(); i++) {
                if (item.getType() == RGear.gear().get(i) && item.getDurability() > 0) {
                    e.setCancelled(true);
                    if (chance < 51) {

                        p.setItemOnCursor(item);
                        p.getItemOnCursor().setDurability((short) 0);
                        e.setCurrentItem(rest);

                        p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 10, (float) 0.7);
                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, (float) 1.4);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.SPELL,
                                0, 0, 1, 1, 1, 0.01f, 250, 10);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.MAGIC_CRIT,
                                0, 0, 1, 1, 1, 0.01f, 250, 10);
                    }
                    else {
                        p.setItemOnCursor(item);
                        e.setCurrentItem(rest);

                        p.playSound(p.getLocation(), Sound.LAVA_POP, 10, (float) 1.2);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.LAVA_POP,
                                0, 0, 1, 1, 1, 0.01f, 100, 10);
                    }
                }
            }
        }

        // Legendary tier: rolls below 76 succeed, a 75% chance.
        if (e.getCursor().getType() == Material.PAPER &&
                ChatColor.translateAlternateColorCodes('&', "&6&lLegendary Repair Scroll").equals(e.getCursor().getItemMeta().getDisplayName())) {
            for (int i = 0; i < RGear.gear().size(); i++) {
                if (item.getType() == RGear.gear().get(i) && item.getDurability() > 0) {
                    e.setCancelled(true);
                    if (chance < 76) {

                        p.setItemOnCursor(item);
                        p.getItemOnCursor().setDurability((short) 0);
                        e.setCurrentItem(rest);

                        p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 10, (float) 0.7);
                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, (float) 1.4);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.SPELL,
                                0, 0, 1, 1, 1, 0.01f, 250, 10);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.MAGIC_CRIT,
                                0, 0, 1, 1, 1, 0.01f, 250, 10);
                    }
                    else {
                        p.setItemOnCursor(item);
                        e.setCurrentItem(rest);

                        p.playSound(p.getLocation(), Sound.LAVA_POP, 10, (float) 1.2);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.LAVA_POP,
                                0, 0, 1, 1, 1, 0.01f, 100, 10);
                    }
                }
            }
        }

        // Godly tier has no roll: any matching damaged gear is repaired, and the earlier roll is
        // ignored.
        if (e.getCursor().getType() == Material.PAPER &&
                ChatColor.translateAlternateColorCodes('&', "&c&lGodly Repair Scroll").equals(e.getCursor().getItemMeta().getDisplayName())) {
            for (int i = 0; i < RGear.gear().size(); i++) {
                if (item.getType() == RGear.gear().get(i) && item.getDurability() > 0) {
                    e.setCancelled(true);

                    p.setItemOnCursor(item);
                    p.getItemOnCursor().setDurability((short) 0);
                    e.setCurrentItem(rest);

                    p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 10, (float) 0.7);
                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, (float) 1.4);
                    p.getWorld().spigot().playEffect(p.getLocation(), Effect.SPELL,
                            0, 0, 1, 1, 1, 0.01f, 250, 10);
                    p.getWorld().spigot().playEffect(p.getLocation(), Effect.MAGIC_CRIT,
                            0, 0, 1, 1, 1, 0.01f, 250, 10);
                }
            }
        }
    }
}
