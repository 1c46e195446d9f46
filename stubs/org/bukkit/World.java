// Stand-in for the Bukkit API's World: particle effects are printed as lines.
package org.bukkit;

import java.io.PrintStream;

public class World {

    private final Spigot spigot;

    public World(PrintStream out) {
        spigot = new Spigot(out);
    }

    public Spigot spigot() {
        return spigot;
    }

    public static class Spigot {

        private final PrintStream out;

        Spigot(PrintStream out) {
            this.out = out;
        }

        public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
                float offsetZ, float speed, int particleCount, int radius) {
            // Prints only the effect and particle count; Spigot instead shows the particles at the
            // location.
            out.println("[effect] " + effect + " x" + particleCount);
        }
    }
}
