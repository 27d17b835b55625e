// Stand-in for the Bukkit API: a server console without colours.
package org.bukkit.command;

public class ConsoleCommandSender {

    public void sendMessage(String message) {
        System.out.println(message.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""));
    }
}
