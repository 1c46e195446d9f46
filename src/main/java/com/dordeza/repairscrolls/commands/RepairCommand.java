/*
 * Handles the repair scroll admin command: a player with the admin permission either sees the list
 * of scroll tiers or receives one paper scroll of the named tier, built by utils.createItem with a
 * coloured name and lore giving its success rate. Console senders get an error, and players
 * without the permission get no reply at all, since the method still returns true.
 */
package com.dordeza.repairscrolls.commands;

import Utils.utils;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RepairCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Scrolls go to the sender's inventory, so the console is turned away.
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cOnly players can use this command."));
			return true;
		}
		Player player = (Player)sender;
		// Without this permission the code skips straight to the final return true, so nothing is
		// shown to the player.
		if(player.hasPermission("repairscrolls.admin")) {
			if(args.length == 0) {
				// Returning false makes Bukkit send the usage message registered for this command.
				return false;
			} else if(args.length == 1) {
				// list
				if(args[0].equalsIgnoreCase("list")) {
					// The list is fixed text, so tier names here must be kept in step with the
					// branches below by hand.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lList of available repair scrolls..."));
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &f&lCommon"));
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &a&lUncommon"));
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &b&lRare"));
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &e&lUltimate"));
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &6&lLegendary"));
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &c&lGodly"));
				}
				// common
				else if(args[0].equalsIgnoreCase("common")) {
					// Every tier builds one paper item with data value 0 and the same lore; only
					// the name colour and the percentage line change, from 15% here up to 100% for
					// godly.
					player.getInventory().addItem(utils.createItem(Material.PAPER, 1, (byte)0, "&f&lCommon Repair Scroll", "&7Repair your armor and tools", "&7to its full durability.", "", "&a&l15% &aSuccess Rate", "", "&7Drag n' Drop onto item to apply."));
				}
				// uncommon
				else if(args[0].equalsIgnoreCase("uncommon")) {
					player.getInventory().addItem(utils.createItem(Material.PAPER, 1, (byte)0, "&a&lUncommon Repair Scroll", "&7Repair your armor and tools", "&7to its full durability.", "", "&a&l25% &aSuccess Rate", "", "&7Drag n' Drop onto item to apply."));
				}
				// rare
				else if(args[0].equalsIgnoreCase("rare")) {
					player.getInventory().addItem(utils.createItem(Material.PAPER, 1, (byte)0, "&b&lRare Repair Scroll", "&7Repair your armor and tools", "&7to its full durability.", "", "&a&l35% &aSuccess Rate", "", "&7Drag n' Drop onto item to apply."));
				}
				// ultimate
				else if(args[0].equalsIgnoreCase("ultimate")) {
					player.getInventory().addItem(utils.createItem(Material.PAPER, 1, (byte)0, "&e&lUltimate Repair Scroll", "&7Repair your armor and tools", "&7to its full durability.", "", "&a&l50% &aSuccess Rate", "", "&7Drag n' Drop onto item to apply."));
				}
				// legendary
				else if(args[0].equalsIgnoreCase("legendary")) {
					player.getInventory().addItem(utils.createItem(Material.PAPER, 1, (byte)0, "&6&lLegendary Repair Scroll", "&7Repair your armor and tools", "&7to its full durability.", "", "&a&l75% &aSuccess Rate", "", "&7Drag n' Drop onto item to apply."));
				}
				// godly
				else if(args[0].equalsIgnoreCase("godly")) {
					player.getInventory().addItem(utils.createItem(Material.PAPER, 1, (byte)0, "&c&lGodly Repair Scroll", "&7Repair your armor and tools", "&7to its full durability.", "", "&a&l100% &aSuccess Rate", "", "&7Drag n' Drop onto item to apply."));
				}
				// usage
				else {
					// Only a single unrecognised argument reaches this message; two or more
					// arguments skip the whole block and get no reply.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lInvalid Syntax: &7/repairscroll <list/common/uncommon/rare/ultimate/legendary/godly>"));
				}
			}
		}
		return true;
	}
	
}
