// Stand-in for the Bukkit API's Effect: the particle effects this plug-in shows.
package org.bukkit;

public enum Effect {
    SPELL, MAGIC_CRIT, LAVA_POP
}
