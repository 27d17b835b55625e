/*
 * Pulls the Minecraft version out of the server's version text, recognises CraftBukkit builds,
 * checks the version against a known range, and prints a plug-in's possible conflicts through the
 * main plug-in's console log.
 */
package me.nik.compatibilitycheck.utils;

import me.nik.compatibilitycheck.CompatibilityCheck;

import org.bukkit.Bukkit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionManager {

    /**
     * Captures the text between "(MC: " and the next ")", e.g. "1.16.5" from "git-Spigot-4a1b2c
     * (MC: 1.16.5)".
     */
    private static final Pattern MINECRAFT_VERSION = Pattern.compile("\\(MC: ([^)]*)\\)");

    protected final CompatibilityCheck plugin = CompatibilityCheck.getInstance();

    public String getVersion() {
        Matcher matcher = MINECRAFT_VERSION.matcher(Bukkit.getServer().getVersion());
        // Without that marker the version is empty, which isKnown rejects.
        return matcher.find() ? matcher.group(1) : "";
    }

    public boolean isBukkit() {
        return Bukkit.getServer().getVersion().startsWith("git-Bukkit-");
    }

    // Minecraft 1.7 through 1.21, any patch.
    public boolean isKnown() {
        return getVersion().matches("1\\.([7-9]|1[0-9]|2[01])(\\.[0-9]+)?");
    }

    public void additionalInfo(String name, String incompatibilities) {
        plugin.consoleLog("&7" + name + " may not work well with: &f" + incompatibilities);
    }
}
