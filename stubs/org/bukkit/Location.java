// Stand-in for the Bukkit API's Location: where a sound or effect is played.
package org.bukkit;

public class Location {
}
