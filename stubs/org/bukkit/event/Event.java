// Bukkit API stand-in.
package org.bukkit.event;

import lombok.*;

@Getter @Setter
public class Event {
    /**
     * Unlike Bukkit, every event here can be cancelled.
     */
    private boolean cancelled;
}
