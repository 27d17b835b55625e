/*
 * Prints the CombatPlus verdict based on the inherited version string. It then passes the plugin
 * name and a list of feature descriptions to the inherited additionalInfo.
 */
package me.nik.compatibilitycheck.compatibilitycheck.plugins;

import me.nik.compatibilitycheck.utils.VersionManager;

import org.bukkit.ChatColor;

public class CombatPlus extends VersionManager {

    public void check() {
        System.out.println(ChatColor.AQUA + "Checking Compatibility for Combat Plus...");
        // This is plain substring matching: a version containing "1.12.2" takes the
        // partial-support branch. A version matching none of the four, including an unrecognized
        // one, gets the compatible message.
        if (getVersion().contains("1.8") || getVersion().contains("1.10") || getVersion().contains("1.11") || getVersion().contains("1.12")) {
            System.out.println(ChatColor.GOLD + "CombatPlus can work on your Minecraft Server, However some features won't work properly.");
        } else {
            System.out.println(ChatColor.GREEN + "CombatPlus is compatible with your Minecraft Version!");
        }
        additionalInfo("CombatPlus", "Player Attribute Modifiers, Player Attack Speed Modifiers, Combat Velocity Modifiers, Any plugin that may Forcefully disable Combat Plus.");
    }

}
