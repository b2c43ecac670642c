/*
 * Runs the plugin's listener end to end on the stub server. Each test boots a fresh server, which
 * builds the plugin from plugin.yml and calls onEnable, then spawns two players and one PigZombie
 * and fires events straight through the PluginManager. Results are read back from captured
 * standard output, the shared dust stack, the pig's health and target, and the saved config.yml.
 */
package com.welnorix.TameablePiglin;

import static org.bukkit.Material.*;
import static org.bukkit.event.entity.EntityTargetEvent.TargetReason.*;
import static org.bukkit.inventory.EquipmentSlot.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class eventsTest {
    @Rule public TemporaryFolder plugins = new TemporaryFolder();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ItemStack dust = new ItemStack(GLOWSTONE_DUST, 5);
    Player owner, other;
    PigZombie pig;

    @Before
    public void start() throws Exception {
        // Redirected before start so every stub print, including broadcasts and effects, lands in
        // out for the assertions.
        System.setOut(new PrintStream(out));
        Bukkit.start(plugins.getRoot());
        // The owner holds the dust field itself, so amount checks see what handlers take from that
        // main hand.
        owner = Bukkit.spawn(new Player("Alex", dust));
        other = Bukkit.spawn(new Player("Sam", new ItemStack(GLOWSTONE_DUST, 5)));
        pig = Bukkit.spawn(new PigZombie());
        // This only works after start, since main.config is assigned in onEnable.
        main.config.set("tamechance", 100);
    }

    boolean cancelled(Event e) {
        Bukkit.getPluginManager().callEvent(e);
        return e.isCancelled();
    }

    void click(Player p, EquipmentSlot hand) {
        cancelled(new PlayerInteractEntityEvent(p, pig, hand));
    }

    String saved() throws IOException {
        // The data folder is the plugins root plus the plugin.yml name, as Bukkit.start sets it.
        return Files.readString(new File(plugins.getRoot(), "TameablePiglin/config.yml").toPath());
    }

    @Test
    public void tame() throws IOException {
        main.config.set("tamechance", 0);
        click(owner, HAND);
        assertTrue(out.toString().contains("ENTITY_POOF"));
        main.config.set("tamechance", 100);
        click(owner, OFF_HAND);
        assertFalse(out.toString().contains("Tamed"));
        click(owner, HAND);
        // Expects 3 of the 5 dust left after these three clicks.
        assertEquals(3, dust.getAmount());
        assertTrue(out.toString().contains("Tamed"));
        assertTrue(saved().contains("owner: " + owner.getUniqueId()));
    }

    @Test
    public void heal() {
        click(owner, HAND);
        pig.setHealth(5);
        click(owner, HAND);
        // Expects full health of 20 after the pig was set to 5.
        assertEquals(20, pig.getHealth(), 0);
        assertEquals(3, dust.getAmount());
    }

    @Test
    public void follow() {
        click(owner, HAND);
        click(other, HAND);
        click(owner, HAND);
        // Changes the held stack in place, so the owner now holds a name tag.
        dust.setType(NAME_TAG);
        click(owner, HAND);
        assertSame(owner, pig.getTarget());
        dust.setType(AIR);
        click(owner, HAND);
        assertNull(pig.getTarget());
    }

    @Test
    public void spareOwner() {
        click(owner, HAND);
        assertTrue(cancelled(new EntityTargetEvent(pig, owner, CLOSEST_PLAYER)));
        assertFalse(cancelled(new EntityTargetEvent(pig, other, CLOSEST_PLAYER)));
        assertTrue(cancelled(new EntityDamageByEntityEvent(pig, owner)));
        assertFalse(cancelled(new EntityDamageByEntityEvent(pig, other)));
        // A forgotten target is not cancelled before the second click, but is cancelled after it.
        assertFalse(cancelled(new EntityTargetEvent(pig, null, FORGOT_TARGET)));
        click(owner, HAND);
        assertTrue(cancelled(new EntityTargetEvent(pig, null, FORGOT_TARGET)));
    }

    @Test
    public void fight() {
        click(owner, HAND);
        click(owner, HAND);
        // The owner is the damager here: hitting a Creeper leaves the target unchanged, while
        // hitting a plain Mob makes it the target.
        cancelled(new EntityDamageByEntityEvent(owner, new Creeper()));
        assertSame(owner, pig.getTarget());
        Mob mob = new Mob();
        cancelled(new EntityDamageByEntityEvent(owner, mob));
        assertSame(mob, pig.getTarget());
    }

    @Test
    public void death() throws IOException {
        click(owner, HAND);
        click(owner, HAND);
        cancelled(new EntityDeathEvent(pig));
        assertTrue(out.toString().contains("PigZombie has died"));
        assertFalse(saved().contains(pig.getUniqueId().toString()));
        // After death the pig's target stays on the owner, so the attack on other must not
        // retarget it.
        cancelled(new EntityDamageByEntityEvent(owner, other));
        assertSame(owner, pig.getTarget());
    }
}
