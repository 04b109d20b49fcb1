// Stand-in for Minecraft 1.20.1's BlockState: a block in the world (no properties here).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block b) { return block == b; }
    /** Whether an entity collides with it (stand-in for its collision shape). */
    public boolean blocksMotion() { return block.hasCollision(); }
}
