// Stand-in for Minecraft 1.20.1's Blocks: the few vanilla blocks the stand-in level uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_()); // air
    public static final Block f_50069_ = new Block(Properties.m_284310_()); // stone
    public static final Block f_49990_ = new Block(Properties.m_284310_().m_60910_()); // water
    public static final Block f_50050_ = new LeavesBlock(Properties.m_284310_()); // oak leaves
}
