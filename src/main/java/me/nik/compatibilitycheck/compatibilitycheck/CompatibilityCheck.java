/*
 * Runs a one-shot startup report. On enable it builds a version helper and two per-plugin
 * checkers, then schedules a single delayed task. That task prints platform warnings, runs each
 * checker's report in turn and then disables this plugin. The static instance must be set before
 * scheduling, because both the scheduler call and the final disable use it.
 */
package me.nik.compatibilitycheck.compatibilitycheck;

import me.nik.compatibilitycheck.compatibilitycheck.plugins.CombatPlus;
import me.nik.compatibilitycheck.compatibilitycheck.plugins.ResourceWorld;
import me.nik.compatibilitycheck.utils.VersionManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class CompatibilityCheck extends JavaPlugin {

    private VersionManager versionManager;
    private CombatPlus combatPlus;
    private ResourceWorld resourceWorld;
    private static CompatibilityCheck instance;

    @Override
    public void onEnable() {
        // Plugin startup logic
        instance = this;
        versionManager = new VersionManager();
        combatPlus = new CombatPlus();
        resourceWorld = new ResourceWorld();
        // The task runs once, 80 server ticks after enable, which is about four seconds at the
        // normal 20 ticks per second.
        new BukkitRunnable() {
            @Override
            public void run() {
                if(versionManager.isBukkit()) {
                System.out.println(ChatColor.RED + "CraftBukkit detected, Please use Spigot or any of its Forks. There's simply no reason to run CraftBukkit anymore and some plugins won't support it.");
                }
                if(!versionManager.isKnown()) {
                System.out.println(ChatColor.RED + "You seem to be using a very old or Unknown Version of Minecraft, Compatibility will most likely fail...");
                }
                resourceWorld.check();
                combatPlus.check();
                System.out.println(ChatColor.AQUA + "I did my job... Good bye!");
                // Disabling itself is the last step; nothing else is scheduled, so the plugin
                // stays inactive after the report.
                Bukkit.getServer().getPluginManager().disablePlugin(instance);
            }
        }.runTaskLater(instance, 80L);
    }

    public static CompatibilityCheck getInstance() {
        return instance;
    }

}
