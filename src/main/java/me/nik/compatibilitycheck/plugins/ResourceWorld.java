/*
 * Logs Resource World as compatible with no version test at all, then passes its name and a
 * one-item list to the inherited additionalInfo.
 */
package me.nik.compatibilitycheck.plugins;

import me.nik.compatibilitycheck.utils.VersionManager;

public class ResourceWorld extends VersionManager {

    public void check() {
        plugin.consoleLog("&b&lChecking Compatibility for Resource World...");
        plugin.consoleLog("&a&lResource World is compatible with your Minecraft Version!");
        additionalInfo("ResourceWorld", "Any plugin that may forcefully disable Resource World.");
    }
}
