// Bukkit API stand-in.
package org.bukkit.entity;

import lombok.*;

@Getter @Setter
public class LivingEntity extends Entity {
    private double health = 20;
}
