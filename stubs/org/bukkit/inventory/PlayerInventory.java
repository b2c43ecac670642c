// Bukkit API stand-in.
package org.bukkit.inventory;

import lombok.*;

@Getter @AllArgsConstructor
public class PlayerInventory {
    /**
     * A fixed item with no setter, unlike Bukkit's setItemInMainHand.
     */
    private final ItemStack itemInMainHand;
}
