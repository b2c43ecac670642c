// Bukkit API stand-in.
package org.bukkit;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class Location {
    private final double x, y, z;

    /**
     * Returns a new Location, unlike Bukkit, whose add changes this one and returns it.
     */
    public Location add(double x, double y, double z) {
        return new Location(this.x + x, this.y + y, this.z + z);
    }
}
