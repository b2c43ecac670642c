// Bukkit API stand-in.
package org.bukkit;

public enum EntityEffect {
    ENTITY_POOF
}
