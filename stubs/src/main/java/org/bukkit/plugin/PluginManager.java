// Stand-in for the Bukkit API: keeps which plug-ins are enabled.
package org.bukkit.plugin;

import java.util.HashSet;
import java.util.Set;

public class PluginManager {

    private final Set<Plugin> enabled = new HashSet<>();

    public void enablePlugin(Plugin plugin) {
        enabled.add(plugin);
        plugin.onEnable();
    }

    public void disablePlugin(Plugin plugin) {
        enabled.remove(plugin);
    }

    public boolean isPluginEnabled(Plugin plugin) {
        return enabled.contains(plugin);
    }
}
