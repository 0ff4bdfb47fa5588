/*
 * Starts the plugin on the stub server in a temporary plugins folder and drives it with console
 * lines: right after enabling, crops grow in PLAINS but not DESERT, and after config.yml is
 * edited, a reload lets DESERT crops grow.
 */
package ElraVia;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ElraViaTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    @Test
    public void enableWritesConfigThatLimitsGrowth() throws Exception {
        Server server = new Server(plugins.getRoot());
        assertEquals("grows", server.console("grow CROPS PLAINS"));
        assertEquals("does not grow", server.console("grow CROPS DESERT"));
    }

    @Test
    public void reloadReadsEditedConfig() throws Exception {
        Server server = new Server(plugins.getRoot());
        Files.write(plugins.getRoot().toPath().resolve("ElraVia/config.yml"),
                "configversion: 2\nbiomeWheatSlow: [DESERT]\nbiomeWheatSlowSpeed: 1".getBytes());
        // Console returns the command's usage text from plugin.yml when onCommand answers false,
        // as it does here for a bare elravia.
        assertEquals("/elravia reload", server.console("elravia"));
        assertEquals("", server.console("elravia reload"));
        assertEquals("grows", server.console("grow CROPS DESERT"));
    }
}
