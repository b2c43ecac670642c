// Bukkit API stand-in.
package org.bukkit.event.entity;

import lombok.*;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

@Getter @AllArgsConstructor
public class EntityDamageByEntityEvent extends Event {
    /**
     * Carries no damage amount or cause, unlike Bukkit.
     */
    private final Entity damager, entity;
}
