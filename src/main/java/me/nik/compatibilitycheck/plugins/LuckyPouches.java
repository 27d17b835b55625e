/*
 * Always logs that Lucky Pouches is compatible, whatever the version, then passes its name and a
 * comma-separated list to additionalInfo.
 */
package me.nik.compatibilitycheck.plugins;

import me.nik.compatibilitycheck.utils.VersionManager;

public class LuckyPouches extends VersionManager {

    public void check() {
        plugin.consoleLog("&b&lChecking Compatibility for Lucky Pouches...");
        plugin.consoleLog("&a&lLucky Pouches is compatible with your Minecraft Version!");
        additionalInfo("Lucky Pouches", "Reloading, Any plugin that modifies NBT Tags");
    }
}
