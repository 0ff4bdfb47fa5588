// Stand-in for Bukkit's BlockGrowEvent.
package org.bukkit.event.block;

import org.bukkit.block.BlockState;

public class BlockGrowEvent {

    private final BlockState newState;
    private boolean cancelled;

    /**
     * Bukkit's constructor also takes the growing Block.
     */
    public BlockGrowEvent(BlockState newState) { this.newState = newState; }

    public BlockState getNewState() { return newState; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }

    public boolean isCancelled() { return cancelled; }
}
