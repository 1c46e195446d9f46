package com.dordeza.repairscrolls.Listeners;

import java.util.ArrayList;

import org.bukkit.Material;

public class RGear {

    /**
     * Builds a new list on every call, so callers never share or change one instance. It holds 40
     * materials: 20 tools (pickaxe, axe, spade and hoe in wood, stone, gold, iron and diamond) and
     * 20 armor pieces. Only these materials can take a scroll.
     */
    public static ArrayList<Material> gear() {
        ArrayList<Material> gear = new ArrayList<Material>();
        gear.add(Material.WOOD_PICKAXE);
        gear.add(Material.WOOD_AXE);
        gear.add(Material.WOOD_SPADE);
        gear.add(Material.WOOD_HOE);

        gear.add(Material.STONE_PICKAXE);
        gear.add(Material.STONE_AXE);
        gear.add(Material.STONE_SPADE);
        gear.add(Material.STONE_HOE);

        gear.add(Material.GOLD_PICKAXE);
        gear.add(Material.GOLD_AXE);
        gear.add(Material.GOLD_SPADE);
        gear.add(Material.GOLD_HOE);

        gear.add(Material.IRON_PICKAXE);
        gear.add(Material.IRON_AXE);
        gear.add(Material.IRON_SPADE);
        gear.add(Material.IRON_HOE);

        gear.add(Material.DIAMOND_PICKAXE);
        gear.add(Material.DIAMOND_AXE);
        gear.add(Material.DIAMOND_SPADE);
        gear.add(Material.DIAMOND_HOE);

        // Armor covers leather, chainmail, gold, iron and diamond, four pieces each. No swords
        // appear in the list.
        gear.add(Material.LEATHER_HELMET);
        gear.add(Material.LEATHER_CHESTPLATE);
        gear.add(Material.LEATHER_LEGGINGS);
        gear.add(Material.LEATHER_BOOTS);

        gear.add(Material.CHAINMAIL_HELMET);
        gear.add(Material.CHAINMAIL_CHESTPLATE);
        gear.add(Material.CHAINMAIL_LEGGINGS);
        gear.add(Material.CHAINMAIL_BOOTS);

        gear.add(Material.GOLD_HELMET);
        gear.add(Material.GOLD_CHESTPLATE);
        gear.add(Material.GOLD_LEGGINGS);
        gear.add(Material.GOLD_BOOTS);

        gear.add(Material.IRON_HELMET);
        gear.add(Material.IRON_CHESTPLATE);
        gear.add(Material.IRON_LEGGINGS);
        gear.add(Material.IRON_BOOTS);

        gear.add(Material.DIAMOND_HELMET);
        gear.add(Material.DIAMOND_CHESTPLATE);
        gear.add(Material.DIAMOND_LEGGINGS);
        gear.add(Material.DIAMOND_BOOTS);

        return gear;
    }
}
