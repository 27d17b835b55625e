// Stand-in for a Minecraft server on the Bukkit API: takes a plug-in jar and the version text to
// report, enables the main class that the jar's plugin.yml names, and ticks its scheduler 20 times
// a second until the plug-in is disabled.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Bukkit, where Server is an interface, this is a class built from a version text, and it
 * keeps delayed tasks itself instead of in a BukkitScheduler.
 */
public class Server {

    private final String version;
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private long ticks;

    public Server(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public void runTaskLater(Runnable task, long delay) {
        tasks.computeIfAbsent(ticks + delay, tick -> new ArrayList<>()).add(task);
    }

    public void tick() {
        // Time advances only when tick() is called, with no clock behind it.
        List<Runnable> due = tasks.remove(++ticks);
        if (due != null) {
            due.forEach(Runnable::run);
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args[1]);
        Bukkit.setServer(server);
        URLClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
        String main = new BufferedReader(new InputStreamReader(loader.getResourceAsStream("plugin.yml"))).lines()
                .filter(line -> line.startsWith("main:")).findFirst().get().substring(5).trim();
        Plugin plugin = (Plugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
        server.getPluginManager().enablePlugin(plugin);
        while (server.getPluginManager().isPluginEnabled(plugin)) {
            Thread.sleep(50);
            server.tick();
        }
    }
}
