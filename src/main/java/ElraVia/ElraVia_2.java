/*
 * Plugin entry point. On enable it checks the config version on disk, replaces an older config
 * with the bundled copy, then builds and registers the biome listener. The elravia reload command
 * disables and re-enables the plugin, which runs onEnable again and builds a fresh listener from
 * the reloaded config.
 */
package ElraVia;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ElraVia_2 extends JavaPlugin {

    public static final boolean DEBUG = false;
    public static ElraViaListener listener;
    public static Logger logger;
    public static Server server;

    @Override
    public void onEnable() {
        logger = Logger.getLogger("Minecraft");
        server = getServer();

        // The file is read straight from disk so the version check sees the saved file. A missing
        // file or key gives version 0, which forces the bundled config to be written over it.
        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        int configVersion = config.getInt("configversion", 0);
        if (2 > configVersion) {
            saveResource("config.yml", true);
            reloadConfig();
        } else {
            getConfig().options().copyDefaults(true);
        }

        // This must come after the config is settled, because the listener's constructor reads it.
        listener = new ElraViaListener(this);
        server.getPluginManager().registerEvents(listener, this);
        logger.info("ElraVia: Plugin loading complete. Plugin enabled.");

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        if (!cmd.getName().equalsIgnoreCase("elravia")) {
            return true;
        }

        if (args.length != 1) {
            // Returning false makes Bukkit show the command's usage text.
            return false;
        }

        // Only players are checked for op; the console may always reload.
        if (sender instanceof Player) {
            if (!((Player) sender).isOp()) {
                ((Player) sender).sendMessage(ChatColor.RED + "You are not allowed to use that command. OP only.");
                return true;
            }
        }

        if (args[0].equalsIgnoreCase("reload")) {
            // Disabling drops this plugin's registered listeners, so re-enabling does not leave
            // the old listener running twice.
            server.getPluginManager().disablePlugin(this);
            reloadConfig();
            server.getPluginManager().enablePlugin(this);
            logger.info("Elravia: Reloaded");
            if (sender instanceof Player) {
                ((Player) sender).sendMessage(ChatColor.GREEN + "ElraVia has been reloaded");
            }
            return true;
        }

        // Any other subcommand falls through to usage.
        return false;
    }
}
