// Stand-in for Minecraft 1.20.1's WalkNodeEvaluator: the path type of a cell from its block and
// the one below.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class WalkNodeEvaluator {
    /** getBlockPathTypeStatic */
    public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60713_(Blocks.f_49990_)) return BlockPathTypes.WATER;
        if (state.blocksMotion()) return BlockPathTypes.BLOCKED;
        return level.m_8055_(pos.m_7495_()).blocksMotion() ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
    }
}
