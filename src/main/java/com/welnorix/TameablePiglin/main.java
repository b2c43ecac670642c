/*
 * Enables the plugin by storing this instance and its config in static fields, which other code
 * and the tests read, and then registering an events listener.
 */
package com.welnorix.TameablePiglin;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    public static main plugin;
    public static FileConfiguration config;

    @Override
    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        config = getConfig();
        Bukkit.getPluginManager().registerEvents(new events(), this);
    }
}
