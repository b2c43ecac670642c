// Bukkit API stand-in.
package org.bukkit.event.entity;

import lombok.*;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

@Getter @AllArgsConstructor
public class EntityDeathEvent extends Event {
    /**
     * No drops or experience here, unlike Bukkit's death event.
     */
    private final LivingEntity entity;
}
