// Bukkit API stand-in.
package org.bukkit.entity;

import lombok.*;

@Getter @Setter
public class Mob extends LivingEntity {
    private LivingEntity target;
}
