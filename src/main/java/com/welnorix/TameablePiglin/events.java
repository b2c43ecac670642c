/*
 * Lets players tame zombified piglins with glowstone dust and command them by right-click.
 * Ownership is stored in main.config as "piglins.<uuid>.owner" and saved at once, while following
 * exists only in the in-memory map followlist. Following works by setting the piglin's target to
 * its owner. The target and damage handlers then cancel any targeting or hits against the owner
 * and block a follower from forgetting its target. When an owner punches another mob, one follower
 * is retargeted at that mob and released from the map, and a death clears both records.
 */
package com.welnorix.TameablePiglin;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.EntityEffect;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mob;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.PiglinAbstract;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;

public class events implements Listener {

    /**
     * Maps a piglin's UUID to the player it follows. One player can appear as the value for
     * several piglins.
     */
    private HashMap<UUID, Player> followlist = new HashMap<UUID, Player>();

    // Get a key from a value in a hashmap
    private static Object getKeyFromValue(HashMap hm, Object value) {
        for (Object o : hm.keySet()) {
            if (hm.get(o).equals(value)) {
                return o;
            }
        }
        return null;
    }

    // Get an entity from its unique id
    private Entity getEntityByUniqueId(UUID uniqueId) {
        // Only entities in loaded chunks are searched, so a piglin in an unloaded chunk yields
        // null.
        for (World world : Bukkit.getWorlds()) {
            for (Chunk chunk : world.getLoadedChunks()) {
                for (Entity entity : chunk.getEntities()) {
                    if (entity.getUniqueId().toString().equals(uniqueId.toString())) {
                        return entity;
                    }
                }
            }
        }
        return null;
    }

    @EventHandler
    public void onPigDeath(EntityDeathEvent e) {
        // Membership in the config, not the entity type alone, decides whether a death is
        // reported. Taming itself only ever writes entries for PigZombie.
        if (e.getEntity() instanceof PigZombie || e.getEntity() instanceof PiglinAbstract) {
            UUID eu = e.getEntity().getUniqueId();
            String pstr = "piglins."+eu.toString();

            if (main.config.contains(pstr)) {
                Bukkit.broadcastMessage(e.getEntity().getName()+" has died");
                // Setting the path to null removes the whole section. The follow entry is dropped
                // too so the map and config stay in step.
                main.config.set(pstr, null);
                followlist.remove(eu);
                main.plugin.saveConfig();

            }
        }
    }

    @EventHandler
    public void onPlayerPunch(EntityDamageByEntityEvent e) {
        // Test if player hits a mob and that mob is in the follow list we assign them
        if (e.getDamager() instanceof Player && e.getEntity() instanceof LivingEntity) {
            Player p = (Player) e.getDamager();
            LivingEntity le = (LivingEntity) e.getEntity();

            // If the entity getting attacked is a creeper, do not attack
            if (le instanceof Creeper) {
                return;
            }
            // If entity getting attacked is a piglin or zombie piglin, return.
            if (le instanceof PiglinAbstract || le instanceof PigZombie) {
                return;
            }


            // Only one follower reacts per hit, even if the player has several.
            Object o = getKeyFromValue(followlist, p);
            if (o != null) {
                if (!(o instanceof UUID)) return;
                UUID u = (UUID) o;

                Entity en = getEntityByUniqueId(u);
                if (en == null) {
                    return;
                }

                // After removal from the map, the FORGOT_TARGET cancel in onPiglinTarget no longer
                // applies, so the piglin may drop the mob once it loses track of it.
                if (en instanceof PigZombie) {
                    ((PigZombie) en).setTarget(le);
                    followlist.remove(en.getUniqueId());
                    p.sendMessage(en.getName()+" is no longer following you as their fighting");
                }

            }
        }
    }

    // Stop hostile targeting on tamed piglins
    @EventHandler
    public void onPiglinTarget(EntityTargetEvent e) {
        // Only proceed if the event is a piglin getting angry
        UUID eu = e.getEntity().getUniqueId();

        // Any player-target event returns here. It is cancelled only when the player is the
        // registered owner.
        if (e.getEntity() instanceof PigZombie && e.getTarget() instanceof Player) {
            Player p = (Player) e.getTarget();
            // Test if the tamed pig is trying to target their owner
            if (isTamed(eu, p)) {
                e.setCancelled(true);
            }
            return;
        }

        // Keeps a following piglin from forgetting its current target, which is how it stays
        // locked onto its owner.
        if (e.getEntity() instanceof PigZombie && e.getReason().equals(EntityTargetEvent.TargetReason.FORGOT_TARGET)) {
            // if the followlist isn't empty and contains the zombie piglin, then cancel the untarget event
            if (followlist != null && followlist.containsKey(eu)) {
                e.setCancelled(true);
            }
            return;
        }

    }


    @EventHandler
    public void onPiglinAttack(EntityDamageByEntityEvent e) {
        // If a tamed mob attacks their owner
        if (e.getDamager() instanceof PigZombie && e.getEntity() instanceof Player) {
            Player p = (Player) e.getEntity();
            UUID eu = e.getDamager().getUniqueId();

            if (isTamed(eu, p)) {
                e.setCancelled(true);
            }
        }
    }

    /**
     * Requires all three: the entity is currently loaded and is a PigZombie, it has a config
     * entry, and the stored owner string matches the player's UUID.
     */
    private boolean isTamed(UUID eu, Player p) {
        Entity ee = Bukkit.getEntity(eu);

        if (!(ee instanceof PigZombie)) return false;
        String pstr = "piglins."+eu.toString();

        if (!main.config.contains(pstr)) return false;
        if (!main.config.getString(pstr+".owner").equals(p.getUniqueId().toString())) return false;

        return true;
    }


    @EventHandler
    public void rightClickPiglin(PlayerInteractEntityEvent e) {
        Player p = e.getPlayer();
        Entity clicked = e.getRightClicked();
        UUID eu = clicked.getUniqueId();

        // The interact event fires separately for each hand. Ignoring the off hand makes one click
        // act once.
        if (e.getHand().equals(EquipmentSlot.OFF_HAND)) return;
        // Returning on a name tag lets the vanilla naming go ahead without healing, taming or
        // toggling.
        if (p.getInventory().getItemInMainHand().getType().equals(Material.NAME_TAG)) return;

        if (clicked instanceof PigZombie) {
            PigZombie pa = (PigZombie) clicked;
            String pstr = "piglins."+eu.toString();

            if (main.config.contains(pstr)) {
                // Heal Tamed Piglin
                if (pa.getHealth() < 20 && p.getInventory().getItemInMainHand().getType().equals(Material.GLOWSTONE_DUST)) {
                    // An amount of 1 becomes 0, which empties the hand slot.
                    p.getInventory().getItemInMainHand().setAmount(p.getInventory().getItemInMainHand().getAmount()-1);
                    pa.setHealth(20);
                    p.spawnParticle(Particle.HEART, pa.getLocation().add(0,1,0), 15, 0.5, 1, 0.5);
                    return;
                }

                // Piglin is already tamed, check if owner, then instruct it to follow the player
                if (main.config.getString(pstr+".owner").equals(p.getUniqueId().toString())) {
                    followPlayer(p, pa);
                }

            } else {
                // New Tame Piglin
                // If clicked on piglin with glowstone dust
                if (p.getInventory().getItemInMainHand().getType().equals(Material.GLOWSTONE_DUST)) {
                    p.getInventory().getItemInMainHand().setAmount(p.getInventory().getItemInMainHand().getAmount() - 1);

                    // r lies in [0,100) and tamechance is read as a percentage. With tamechance
                    // 25, r = 30 fails and r = 10 succeeds. The dust was already spent either way.
                    double r = Math.random() * 100; // Set to 0-100
                    double rc = main.config.getDouble("tamechance");
                    if (r > rc) {
                        pa.playEffect(EntityEffect.ENTITY_POOF);
                        return;
                    }

                    p.spawnParticle(Particle.HEART, pa.getLocation().add(0,1,0), 15, 0.5, 1, 0.5);
                    main.config.set(pstr+".owner", p.getUniqueId().toString());
                    p.sendMessage("Tamed");

                    main.plugin.saveConfig();
                }
            }
        }
    }


    /**
     * Toggles following. If the piglin currently targets any player, following ends: the target is
     * cleared only when it is this owner, and the piglin is not re-added. Otherwise the piglin
     * targets the owner and is recorded in the map. For example, a first click with no target
     * starts following, and a second click, where the target is now the owner, stops it.
     */
    private void followPlayer (Player p, Mob m) {
        UUID eu = m.getUniqueId();

        // Check if piglin is already following, stop following
        if (followlist.containsKey(eu)) {
            // Removed up front so the map only holds the piglin again if it reaches the put below.
            followlist.remove(eu);
        }

        if (m.getTarget() instanceof Player) {
            Player pt = (Player) m.getTarget();

            // If it is seeking its owner
            if (pt.getUniqueId().equals(p.getUniqueId())) {
                m.setTarget(null);
            }

            p.sendMessage(m.getName()+" is no longer following you");
            return;
        }

        m.setTarget(p);
        followlist.put(eu, p);

        p.sendMessage(m.getName()+" is now following you");

    }


}
