// Bukkit API stand-in.
package org.bukkit.entity;

import lombok.Getter;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

@Getter
public class Player extends LivingEntity {
    private final PlayerInventory inventory;

    public Player(String name, ItemStack itemInMainHand) {
        this.name = name;
        inventory = new PlayerInventory(itemInMainHand);
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    /**
     * Ignores location and offsets and only prints, unlike Bukkit, which shows particles.
     */
    public void spawnParticle(Particle particle, Location location, int count, double dx, double dy, double dz) {
        System.out.println("[" + name + " sees] " + count + " " + particle);
    }
}
