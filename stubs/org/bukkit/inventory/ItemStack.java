// Bukkit API stand-in.
package org.bukkit.inventory;

import lombok.*;
import org.bukkit.Material;

@Getter @Setter @AllArgsConstructor
public class ItemStack {
    private Material type;
    private int amount;

    // A stack with nothing left in it is air
    public void setAmount(int amount) {
        this.amount = amount;
        if (amount < 1) type = Material.AIR;
    }
}
