// Stand-in for the Minecraft server, not the real game: it loads the plug-in as a server does, then
// plays one player's actions, one a line, and prints what reaches the player or the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final Player player;
    private final CommandSender console;

    public Server(PrintStream out) {
        this.out = out;
        player = new Player(out);
        console = message -> out.println("[console] " + message);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The command whose name or alias this is, or null. */
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Reads plugin.yml, creates its main class, hands it this server and calls onEnable(). */
    @SuppressWarnings("unchecked")
    public void load() throws Exception {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            PluginCommand command = new PluginCommand((String) entry.getValue().get("usage"));
            commands.put(entry.getKey(), command);
            for (String alias : (List<String>) entry.getValue().getOrDefault("aliases", Arrays.asList())) {
                commands.put(alias, command);
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(this);
        out.println("Enabling " + description.get("name") + " v" + description.get("version"));
        plugin.onEnable();
    }

    /**
     * Plays one of the player's actions: "/label args..." types a command ("console label args..."
     * types it in the server's console), "op" and "deop" give and take op, "give MATERIAL [damage]"
     * hands an item over, "click SLOT" clicks a slot with what is on the cursor, and "inv" prints the
     * filled slots and the cursor.
     */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        PlayerInventory inventory = player.getInventory();
        if (words[0].startsWith("/")) {
            dispatch(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
        } else if (words[0].equals("console") && words.length > 1) {
            dispatch(console, words[1], Arrays.copyOfRange(words, 2, words.length));
        } else if (words[0].equals("op") || words[0].equals("deop")) {
            player.setOp(words[0].equals("op"));
        } else if (words[0].equals("give") && words.length > 1) {
            short damage = words.length > 2 ? Short.parseShort(words[2]) : 0;
            inventory.addItem(new ItemStack(Material.valueOf(words[1].toUpperCase()), 1, damage));
        } else if (words[0].equals("click") && words.length > 1) {
            int slot = Integer.parseInt(words[1]);
            inventory.getItem(slot); // a slot that does not exist fails here, before any event
            InventoryClickEvent event = new InventoryClickEvent(player, slot);
            pluginManager.callEvent(event);
            // Then, unless a listener cancelled the click, the game swaps the cursor and the slot's item.
            if (!event.isCancelled()) {
                ItemStack cursor = player.getItemOnCursor();
                player.setItemOnCursor(inventory.getItem(slot));
                inventory.setItem(slot, cursor.getType() == Material.AIR ? null : cursor);
            }
        } else if (words[0].equals("inv")) {
            for (int slot = 0; slot < inventory.getSize(); slot++) {
                if (inventory.getItem(slot) != null) {
                    out.println(slot + ": " + inventory.getItem(slot));
                }
            }
            ItemStack cursor = player.getItemOnCursor();
            out.println("cursor: " + (cursor.getType() == Material.AIR ? "empty" : cursor));
        } else {
            out.println("Unknown action; try /rs, console rs, op, deop, give MATERIAL [damage], click SLOT or inv.");
        }
    }

    private void dispatch(CommandSender sender, String label, String[] args) {
        PluginCommand command = getPluginCommand(label);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, label, args);
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        server.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }
}
