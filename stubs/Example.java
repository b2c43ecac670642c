// Stand-in for a server where a player right-clicks a zombie piglin.
import java.io.File;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.*;

public class Example {
    public static void main(String[] args) throws Exception {
        Bukkit.start(new File("plugins"));
        Player steve = Bukkit.spawn(new Player("Steve", new ItemStack(Material.GLOWSTONE_DUST, 5)));
        PigZombie piglin = Bukkit.spawn(new PigZombie());
        for (int i = 0; i < 7; i++) {
            System.out.println("Steve right-clicks " + piglin.getName());
            Bukkit.getPluginManager().callEvent(new PlayerInteractEntityEvent(steve, piglin, EquipmentSlot.HAND));
        }
    }
}
