/*
 * Drives the plug-in from start to end through the stub Server. Each play call builds a fresh
 * server, loads the plug-in from plugin.yml, replays scripted player lines and returns the printed
 * output as lines, which the tests then match. TIERS and RATES are parallel arrays: index t gives
 * a tier's coloured name and its success percentage, and tier(t) derives the command argument from
 * the name.
 */
package com.dordeza.repairscrolls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import com.dordeza.repairscrolls.Listeners.RGear;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Test;

/** Starts the plug-in in the stand-in server as plugin.yml tells it, then plays as the player. */
public class RepairScrollTest {

    /**
     * Each name starts with a four-character colour prefix such as "&f&l", which tier() strips
     * off.
     */
    private static final String[] TIERS = {"&f&lCommon", "&a&lUncommon", "&b&lRare", "&e&lUltimate", "&6&lLegendary", "&c&lGodly"};
    private static final int[] RATES = {15, 25, 35, 50, 75, 100};
    private static final String USAGE = "/rs <list/common/uncommon/rare/ultimate/legendary/godly>";

    /** Enables the plug-in on a new server, plays the lines and returns what reaches the player. */
    private static List<String> play(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Server server = new Server(new PrintStream(out, true, "UTF-8"));
        server.load();
        // Discards what loading printed, such as the "Enabling" line, so the first returned line
        // belongs to the first played action.
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        return Arrays.asList(out.toString("UTF-8").split(System.lineSeparator()));
    }

    private static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    private static String tier(int t) {
        // Example: "&e&lUltimate".substring(4) is "Ultimate", then lowercased to "ultimate".
        return TIERS[t].substring(4).toLowerCase();
    }

    @Test
    public void listNamesTheSixTiers() throws Exception {
        List<String> lines = play("op", "/rs list");
        assertEquals(color("&6&lList of available repair scrolls..."), lines.get(0));
        for (int t = 0; t < TIERS.length; t++) {
            assertEquals(color("  " + TIERS[t]), lines.get(t + 1));
        }
        // One header line plus one line for each of the six tiers gives seven lines.
        assertEquals(7, lines.size());
    }

    @Test
    public void eachTierGivesItsNamedScroll() throws Exception {
        for (int t = 0; t < TIERS.length; t++) {
            // Half the tiers go through the command's alias, which its Invalid Syntax message names.
            List<String> lines = play("op", (t % 2 == 0 ? "/rs " : "/repairscroll ") + tier(t), "inv");
            String scroll = lines.get(0);
            // ItemStack.toString prints the lore after the name as a bracketed list, so "[" marks
            // where the lore begins.
            assertTrue(scroll, scroll.startsWith("0: PAPER x1 damage 0 " + color(TIERS[t] + " Repair Scroll") + " ["));
            assertTrue(scroll, scroll.contains(color("&a&l" + RATES[t] + "% &aSuccess Rate")));
        }
    }

    @Test
    public void eachTierIsUsedUpOnWornGear() throws Exception {
        for (int t = 0; t < TIERS.length; t++) {
            // Picks a different material for each tier, so RGear.gear() must hold at least 36
            // entries (t = 5 reads index 35).
            Material gear = RGear.gear().get(t * 7);
            // The scroll lands in slot 0 and the gear in slot 1; the first click lifts the scroll
            // onto the cursor and the second applies it to the gear.
            List<String> lines = play("op", "/rs " + tier(t), "give " + gear + " 100", "click 0", "click 1", "inv");
            String cursor = lines.get(lines.size() - 1);
            // Only the Godly tier repairs every time; the others either repair or keep the damage.
            assertTrue(lines.toString(), cursor.equals("cursor: " + gear + " x1 damage 0")
                    || !tier(t).equals("godly") && cursor.equals("cursor: " + gear + " x1 damage 100"));
            assertFalse(lines.toString(), lines.toString().contains("PAPER"));
            // When inv finds no filled slot, the line before "cursor:" is a sound or effect line
            // from the click, which starts with "[".
            assertTrue("no slot is filled: " + lines, lines.get(lines.size() - 2).startsWith("["));
        }
        // One scroll of a stack of two, on the second of two like pickaxes: the first pickaxe stays
        // and the other scroll takes the repaired one's slot.
        List<String> lines = play("op", "/rs godly", "/rs godly", "give DIAMOND_PICKAXE 100", "give DIAMOND_PICKAXE 100",
                "click 0", "click 2", "inv");
        // The last three lines are slot 1, slot 2 and the cursor; slot 0 is empty because the
        // click lifted the whole stack of scrolls.
        int size = lines.size();
        assertEquals("1: DIAMOND_PICKAXE x1 damage 100", lines.get(size - 3));
        assertTrue(lines.toString(), lines.get(size - 2).startsWith("2: PAPER x1 damage 0 " + color("&c&lGodly Repair Scroll")));
        assertEquals("cursor: DIAMOND_PICKAXE x1 damage 0", lines.get(size - 1));
    }

    @Test
    public void commandErrorsAndSendersWithoutPermission() throws Exception {
        assertEquals(Arrays.asList(USAGE), play("op", "/rs"));
        // The error text names /repairscroll even though /rs was typed.
        assertEquals(Arrays.asList(color("&c&lInvalid Syntax: &7/repairscroll <list/common/uncommon/rare/ultimate/legendary/godly>")),
                play("op", "/rs diamond"));
        // Without "op" the player has no permission: neither command prints anything and no scroll
        // is given.
        assertEquals(Arrays.asList("cursor: empty"), play("/rs list", "/rs godly", "inv"));
        assertEquals(Arrays.asList("[console] " + color("&cOnly players can use this command.")), play("console rs godly"));
    }

    @Test
    public void scrollIsLeftOnUndamagedGearOtherItemsAndEmptySlots() throws Exception {
        String godly = color("&c&lGodly Repair Scroll");
        // Each row holds an action that may fill slot 1 and the cursor expected once the scroll is
        // clicked onto that slot.
        String[][] tries = {
                {"give DIAMOND_PICKAXE", "cursor: DIAMOND_PICKAXE x1 damage 0"},
                {"give DIAMOND_SWORD 100", "cursor: DIAMOND_SWORD x1 damage 100"},
                {"inv", "cursor: empty"}}; // nothing given: slot 1 stays empty
        for (String[] given : tries) {
            List<String> lines = play("op", "/rs godly", given[0], "click 0", "click 1", "inv");
            // The scroll ends up in slot 1 because the plug-in let the click through as a plain
            // swap, which moved the slot's item onto the cursor.
            assertTrue(lines.toString(), lines.get(lines.size() - 2).startsWith("1: PAPER x1 damage 0 " + godly));
            assertEquals(given[1], lines.get(lines.size() - 1));
        }
    }
}
