/*
 * Logs whether Combat Plus is fully or only partly supported on this server version, then passes
 * its name and a feature list to the inherited additionalInfo.
 */
package me.nik.compatibilitycheck.plugins;

import me.nik.compatibilitycheck.utils.VersionManager;

public class CombatPlus extends VersionManager {

    public void check() {
        plugin.consoleLog("&b&lChecking Compatibility for Combat Plus...");
        // A plain substring test on the version string: "1.8.8" contains "1.8" and gets the
        // partial-support warning, while "1.16.5" matches none of these and is reported
        // compatible.
        if (getVersion().contains("1.7") || getVersion().contains("1.8") || getVersion().contains("1.9") || getVersion().contains("1.10") || getVersion().contains("1.11") || getVersion().contains("1.12")) {
            plugin.consoleLog("&e&lCombatPlus can work on your Minecraft Server, However some features won't work properly.");
        } else {
            plugin.consoleLog("&a&lCombatPlus is compatible with your Minecraft Version!");
        }
        additionalInfo("CombatPlus", "Player Attribute Modifiers, Player Attack Speed Modifiers, Combat Velocity Modifiers, Any plugin that may Forcefully disable Combat Plus.");
    }
}
