/*
 * Reports Cardinal as compatible with any server version, because check logs success
 * unconditionally, then passes its name and a feature list to additionalInfo.
 */
package me.nik.compatibilitycheck.plugins;

import me.nik.compatibilitycheck.utils.VersionManager;

public class Cardinal extends VersionManager {

    public void check() {
        plugin.consoleLog("&b&lChecking Compatibility for Cardinal...");
        plugin.consoleLog("&a&lCardinal is compatible with your Minecraft Version!");
        additionalInfo("Cardinal", "Velocity Modifiers, Speed Modifiers, Plugman - Any type of Reload, Some packet injectors that might interact with other plugins");
    }
}
