// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends HashMap<String, Object> {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader in = new FileReader(file)) {
            Map<String, Object> values = new Yaml().load(in);
            if (values != null) config.putAll(values);
        } catch (IOException e) {
            // as in Bukkit, an unreadable file is an empty configuration
        }
        return config;
    }

    /**
     * A non-number throws here; Bukkit returns the default.
     */
    public int getInt(String path, int def) { return ((Number) getOrDefault(path, def)).intValue(); }

    public double getDouble(String path) { return ((Number) getOrDefault(path, 0)).doubleValue(); }

    public List<String> getStringList(String path) { return (List<String>) getOrDefault(path, new ArrayList<>()); }

    public YamlConfiguration options() { return this; }

    // the stand-in never saves a configuration, so has no defaults to copy
    public void copyDefaults(boolean value) {}
}
