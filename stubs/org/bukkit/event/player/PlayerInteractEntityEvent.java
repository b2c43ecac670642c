// Bukkit API stand-in.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.event.Event;

@Getter @AllArgsConstructor
public class PlayerInteractEntityEvent extends Event {
    private final Player player;
    private final Entity rightClicked;
    private final EquipmentSlot hand;
}
