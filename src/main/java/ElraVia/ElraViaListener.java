/*
 * Limits crop growth by biome. The constructor copies each plant's normal biome list, slow biome
 * list and slow chance from the plugin config into static maps. On every block grow event, the new
 * block's material is turned into one of eight plant names. Growth is cancelled unless the biome
 * is in that plant's normal list, or it is in the slow list and a random roll passes. The listener
 * must be built after the config is loaded, since the maps are read only once here.
 */
package ElraVia;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockGrowEvent;

public class ElraViaListener implements Listener {

    static final boolean DEBUG = false;
    static ElraVia_2 instance;
    static HashMap<String, List<String>> biomes;
    static HashMap<String, List<String>> biomesSlow;
    static HashMap<String, Double> biomesSlowSpeed;

    public ElraViaListener(ElraVia_2 plugin) {
        instance = plugin;

        biomes = new HashMap<String, List<String>>();
        biomesSlow = new HashMap<String, List<String>>();
        biomesSlowSpeed = new HashMap<String, Double>();

        // Keys are built from these names, e.g. "biomeWheat", "biomeWheatSlow" and
        // "biomeWheatSlowSpeed", so the config must use the same spelling. A missing list key
        // gives an empty list, and a missing speed gives 0.
        String[] plants = {"Wheat", "Cactus", "SugarCane", "NetherWart", "Melon", "Pumpkin", "Potato", "Carrot"};
        for (String plant : plants) {
            biomes.put(plant, instance.getConfig().getStringList("biome" + plant));
            biomesSlow.put(plant, instance.getConfig().getStringList("biome" + plant + "Slow"));
            biomesSlowSpeed.put(plant, instance.getConfig().getDouble("biome" + plant + "SlowSpeed") );
        }
        instance.logger.info("LOADIN NEW ONES");


    }

    /**
     * The plant must be one of the eight names loaded in the constructor, or the map lookup yields
     * null. The slow speed acts as a chance per grow event: 0.25 lets about a quarter through,
     * since nextDouble lies in [0,1). A value of 1 or more always passes.
     */
    public void checkBiome(BlockGrowEvent event, String biome, String plant) {
        if (biomes.get(plant).contains(biome) || 
            ( biomesSlow.get(plant).contains(biome) 
            && 
                    biomesSlowSpeed.get(plant)>=new Random().nextDouble() ) ) {
            // Growth allowed.
        } else {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onBlockGrow(BlockGrowEvent event) {
        BlockState newState = event.getNewState();
        Material type = newState.getType();
        // The biome is matched by its enum name as text, so config entries must give those exact
        // names.
        String biome = newState.getBlock().getBiome().toString();
        // Melon and pumpkin count both the fruit block and the stem. Materials not listed here are
        // never cancelled.
        if (type == Material.CROPS) {
            checkBiome(event, biome, "Wheat");
        } else if (type == Material.SUGAR_CANE_BLOCK) {
            checkBiome(event, biome, "SugarCane");
        } else if (type == Material.NETHER_WARTS) {
            checkBiome(event, biome, "NetherWart");
        } else if (type == Material.MELON_BLOCK || type == Material.MELON_STEM) {
            checkBiome(event, biome, "Melon");
        } else if (type == Material.CACTUS) {
            checkBiome(event, biome, "Cactus");
        } else if (type == Material.PUMPKIN || type == Material.PUMPKIN_STEM) {
            checkBiome(event, biome, "Pumpkin");
        } else if (type == Material.POTATO) {
            checkBiome(event, biome, "Potato");
        } else if (type == Material.CARROT) {
            checkBiome(event, biome, "Carrot");
        }
    }
}
