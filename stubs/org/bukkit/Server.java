// Stand-in for a Minecraft server and its plugin manager.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.BlockState;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final Map<String, Object> description;
    private final JavaPlugin plugin;
    private final List<Listener> listeners = new ArrayList<>();

    public Server(File plugins) throws Exception {
        description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(plugins, (String) description.get("name")));
        enablePlugin(plugin);
    }

    public Server getPluginManager() { return this; }

    /**
     * The owner is ignored here, whereas Bukkit ties each registered listener to its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin owner) { listeners.add(listener); }

    /**
     * This clears every listener and ignores the owner, while Bukkit's disablePlugin also calls
     * onDisable and unregisters only that plugin's listeners.
     */
    public void disablePlugin(JavaPlugin owner) { listeners.clear(); }

    public void enablePlugin(JavaPlugin owner) { owner.onEnable(); }

    public String console(String line) throws Exception {
        String[] words = line.split(" ");
        if (words[0].equals("grow")) {
            BlockGrowEvent event = new BlockGrowEvent(new BlockState(Material.valueOf(words[1]), words[2]));
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
                }
            }
            return event.isCancelled() ? "does not grow" : "grows";
        }
        if (plugin.onCommand(new CommandSender() {}, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length))) return "";
        return (String) ((Map<?, Map<?, ?>>) description.get("commands")).get(words[0]).get("usage");
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.println(server.console(in.nextLine()));
    }
}
