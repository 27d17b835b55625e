/*
 * Runs the plug-in end to end on the stub server. Each report case installs a server with a given
 * version text, captures standard output while the plug-in is enabled and ticked, and compares the
 * printed lines. The helper also checks that nothing is printed during the first 79 ticks, and
 * that after the 80th tick the report is out and the plug-in is disabled. The last case calls
 * VersionManager.isKnown directly on several version texts.
 */
package me.nik.compatibilitycheck;

import me.nik.compatibilitycheck.utils.VersionManager;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CompatibilityCheckTest {

    // Enables the plug-in on a stand-in server reporting this version text and ticks it 80 times.
    private static String report(String version) {
        PrintStream console = System.out;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer at once. The finally block restores the
        // real stream even when an assertion fails.
        System.setOut(new PrintStream(output, true));
        try {
            Server server = new Server(version);
            // Bukkit holds the server in a static field, so this replaces the server seen by every
            // later VersionManager and plug-in.
            Bukkit.setServer(server);
            CompatibilityCheck plugin = new CompatibilityCheck();
            server.getPluginManager().enablePlugin(plugin);
            // The loop runs ticks 1 to 79, so any output must first appear on the 80th tick.
            for (int tick = 1; tick < 80; tick++) {
                server.tick();
            }
            assertEquals("", output.toString());
            server.tick();
            assertFalse(server.getPluginManager().isPluginEnabled(plugin));
            // Line separators become "\n" so the expected strings hold on any platform. The
            // expected lines carry no colour codes because the stub console strips "§" codes
            // before printing.
            return output.toString().replace(System.lineSeparator(), "\n");
        } finally {
            System.setOut(console);
        }
    }

    @Test
    void reportsEveryPluginOnSpigot() {
        // On Spigot 1.16.5 all four plug-ins are reported compatible, each followed by its
        // conflict line, in this fixed order, and a closing line ends the report.
        assertEquals("Checking Compatibility for Resource World...\n"
                + "Resource World is compatible with your Minecraft Version!\n"
                + "ResourceWorld may not work well with: Any plugin that may forcefully disable Resource World.\n"
                + "Checking Compatibility for Combat Plus...\n"
                + "CombatPlus is compatible with your Minecraft Version!\n"
                + "CombatPlus may not work well with: Player Attribute Modifiers, Player Attack Speed Modifiers, Combat Velocity Modifiers, Any plugin that may Forcefully disable Combat Plus.\n"
                + "Checking Compatibility for Cardinal...\n"
                + "Cardinal is compatible with your Minecraft Version!\n"
                + "Cardinal may not work well with: Velocity Modifiers, Speed Modifiers, Plugman - Any type of Reload, Some packet injectors that might interact with other plugins\n"
                + "Checking Compatibility for Lucky Pouches...\n"
                + "Lucky Pouches is compatible with your Minecraft Version!\n"
                + "Lucky Pouches may not work well with: Reloading, Any plugin that modifies NBT Tags\n"
                + "I did my job... Good bye!\n", report("git-Spigot-4a1b2c (MC: 1.16.5)"));
    }

    @Test
    void warnsCombatPlusOfPartialSupportBefore113() {
        String output = report("git-Paper-123 (MC: 1.12.2)");
        // On 1.12.2, CombatPlus gets the partial-support line in place of the compatible line.
        assertTrue(output.contains("CombatPlus can work on your Minecraft Server, However some features won't work properly.\n"));
        assertFalse(output.contains("CombatPlus is compatible"));
    }

    @Test
    void refusesCraftBukkit() {
        // A version text starting "git-Bukkit-" gives only the refusal line and none of the
        // per-plug-in checks.
        assertEquals("CraftBukkit Detected, Please use Spigot or any of its Forks. CraftBukkit is NOT Supported and will never be.\n",
                report("git-Bukkit-9f8e7d (MC: 1.12.2)"));
    }

    @Test
    void refusesUnknownVersion() {
        // 1.6.4 lies outside the known range, so only the warning is printed.
        assertEquals("You seem to be using a very old or Unknown Version of Minecraft, Compatibility will most likely fail.\n",
                report("git-Spigot-4a1b2c (MC: 1.6.4)"));
    }

    @Test
    void knowsMinecraft17Through121() {
        String[] known = {"1.7", "1.10.2", "1.21.4"};
        // "1.22" lies past the range, and "1.7-pre1" fails because the whole version must match,
        // not just a prefix.
        String[] unknown = {"1.6.4", "1.22", "1.7-pre1"};
        for (String version : known) {
            Bukkit.setServer(new Server("git-Spigot-1 (MC: " + version + ")"));
            assertTrue(new VersionManager().isKnown(), version);
        }
        for (String version : unknown) {
            Bukkit.setServer(new Server("git-Spigot-1 (MC: " + version + ")"));
            assertFalse(new VersionManager().isKnown(), version);
        }
        // With no "(MC: ...)" marker the version is empty, which never matches.
        Bukkit.setServer(new Server("This server has no version"));
        assertFalse(new VersionManager().isKnown());
    }
}
