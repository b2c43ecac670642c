// Bukkit API stand-in.
package org.bukkit.entity;

public class PiglinAbstract extends Mob {
}
