// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import lombok.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    @Setter private File dataFolder;
    /**
     * Null until saveDefaultConfig, unlike Bukkit's lazy load.
     */
    @Getter private FileConfiguration config;

    public void onEnable() {
    }

    // config.yml in the data folder, written from the jar's config.yml when missing
    @SneakyThrows
    public void saveDefaultConfig() {
        config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
    }

    @SneakyThrows
    public void saveConfig() {
        config.save();
    }
}
