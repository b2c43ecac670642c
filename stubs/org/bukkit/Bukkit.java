// Bukkit API stand-in, with the server's part: start and spawn.
package org.bukkit;

import dev.dejvokep.boostedyaml.YamlDocument;
import java.io.File;
import java.util.List;
import java.util.UUID;
import lombok.Getter;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static World world;
    @Getter private static PluginManager pluginManager;

    public static void start(File plugins) throws Exception {
        world = new World();
        pluginManager = new PluginManager();
        YamlDocument yml = YamlDocument.create(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File(plugins, yml.getString("name")));
        plugin.onEnable();
    }

    public static <T extends Entity> T spawn(T entity) {
        world.chunk.entities.add(entity);
        return entity;
    }

    public static List<World> getWorlds() {
        return List.of(world);
    }

    public static Entity getEntity(UUID uniqueId) {
        return world.chunk.entities.stream().filter(e -> e.getUniqueId().equals(uniqueId)).findAny().orElse(null);
    }

    /**
     * Prints to standard output and returns nothing, unlike Bukkit, which sends the message to
     * players and returns the number of recipients.
     */
    public static void broadcastMessage(String message) {
        System.out.println(message);
    }
}
