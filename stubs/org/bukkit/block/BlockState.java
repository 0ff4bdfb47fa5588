// Stand-in for Bukkit's BlockState, here also its own block.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {

    private final Material type;
    private final String biome;

    public BlockState(Material type, String biome) {
        this.type = type;
        this.biome = biome;
    }

    public Material getType() { return type; }

    /**
     * Returns itself, not a Block.
     */
    public BlockState getBlock() { return this; }

    public String getBiome() { return biome; }
}
