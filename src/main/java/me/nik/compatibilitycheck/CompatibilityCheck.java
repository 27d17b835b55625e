/*
 * Runs a one-time compatibility report a few seconds after the plugin is enabled, then disables
 * itself. onEnable stores the static instance, builds one VersionManager and four checker objects,
 * and schedules one delayed task that does all the work. The task stops early on CraftBukkit or an
 * unrecognized version, otherwise runs each checker in turn. Every path through the task ends in
 * disablePlugin, so the plugin does not stay enabled afterwards. consoleLog turns &-prefixed color
 * codes into Minecraft formatting.
 */
package me.nik.compatibilitycheck;

import me.nik.compatibilitycheck.plugins.Cardinal;
import me.nik.compatibilitycheck.plugins.CombatPlus;
import me.nik.compatibilitycheck.plugins.LuckyPouches;
import me.nik.compatibilitycheck.plugins.ResourceWorld;
import me.nik.compatibilitycheck.utils.VersionManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class CompatibilityCheck extends JavaPlugin {

    private VersionManager vM;
    private CombatPlus combatPlus;
    private ResourceWorld resourceWorld;
    private Cardinal cardinal;
    private LuckyPouches luckyPouches;

    private static CompatibilityCheck instance;

    @Override
    public void onEnable() {
        // Assigned first so getInstance returns this plugin, not null, for the rest of enabling
        // and inside the scheduled task.
        instance = this;
        vM = new VersionManager();
        combatPlus = new CombatPlus();
        resourceWorld = new ResourceWorld();
        cardinal = new Cardinal();
        luckyPouches = new LuckyPouches();
        // The task runs once, 80 ticks later (four seconds at the normal 20 ticks per second), on
        // the server main thread.
        new BukkitRunnable() {
            @Override
            public void run() {
                if (vM.isBukkit()) {
                    consoleLog("&c&lCraftBukkit Detected, Please use Spigot or any of its Forks. CraftBukkit is NOT Supported and will never be.");
                    Bukkit.getServer().getPluginManager().disablePlugin(instance);
                    return;
                }
                if (!vM.isKnown()) {
                    consoleLog("&c&lYou seem to be using a very old or Unknown Version of Minecraft, Compatibility will most likely fail.");
                    Bukkit.getServer().getPluginManager().disablePlugin(instance);
                    return;
                }
                resourceWorld.check();
                combatPlus.check();
                cardinal.check();
                luckyPouches.check();
                consoleLog("&a&lI did my job... Good bye!");
                Bukkit.getServer().getPluginManager().disablePlugin(instance);
            }
        }.runTaskLater(this, 80L);
    }

    public static CompatibilityCheck getInstance() {
        return instance;
    }

    public void consoleLog(String message) {
        getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }
}
