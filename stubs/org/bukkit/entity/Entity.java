// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;
import lombok.Getter;
import org.bukkit.EntityEffect;
import org.bukkit.Location;

@Getter
public class Entity {
    private final UUID uniqueId = UUID.randomUUID();
    /**
     * Fixed for every entity, unlike Bukkit, where getLocation follows the entity.
     */
    private final Location location = new Location(0, 64, 0);
    protected String name = getClass().getSimpleName();

    public void playEffect(EntityEffect effect) {
        System.out.println(name + " plays " + effect);
    }
}
