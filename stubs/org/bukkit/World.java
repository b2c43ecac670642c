// Bukkit API stand-in.
package org.bukkit;

public class World {
    final Chunk chunk = new Chunk();

    /**
     * Always one chunk here, unlike Bukkit, which returns every loaded chunk.
     */
    public Chunk[] getLoadedChunks() {
        return new Chunk[] {chunk};
    }
}
