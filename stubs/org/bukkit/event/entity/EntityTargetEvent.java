// Bukkit API stand-in.
package org.bukkit.event.entity;

import lombok.*;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

@Getter @AllArgsConstructor
public class EntityTargetEvent extends Event {
    /**
     * The target is fixed here; Bukkit's event also offers setTarget.
     */
    private final Entity entity, target;
    private final TargetReason reason;

    public enum TargetReason {
        FORGOT_TARGET, CLOSEST_PLAYER
    }
}
