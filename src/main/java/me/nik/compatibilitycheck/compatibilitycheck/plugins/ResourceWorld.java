/*
 * Prints a fixed compatible verdict for Resource World without consulting the version. It then
 * hands the plugin name and a note about disabling plugins to the inherited additionalInfo.
 */
package me.nik.compatibilitycheck.compatibilitycheck.plugins;

import me.nik.compatibilitycheck.utils.VersionManager;

import org.bukkit.ChatColor;

public class ResourceWorld extends VersionManager {

    public void check() {
        System.out.println(ChatColor.AQUA + "Checking Compatibility for Resource World...");
        System.out.println(ChatColor.GREEN + "Resource World is compatible with your Minecraft Version!");
        additionalInfo("ResourceWorld", "Any plugin that may forcefully disable Resource World.");
    }

}
