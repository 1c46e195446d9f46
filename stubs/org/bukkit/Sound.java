// Stand-in for the Bukkit API's Sound: the sounds this plug-in plays.
package org.bukkit;

public enum Sound {
    SUCCESSFUL_HIT, LEVEL_UP, LAVA_POP
}
