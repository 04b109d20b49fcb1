// Stand-in for Minecraft 1.20.1's BlockPos (and its mutable form): a block's coordinates.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    /** containing: the block that holds the point. */
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
    }

    public BlockPos m_121996_(Vec3i o) { return new BlockPos(x - o.m_123341_(), y - o.m_123342_(), z - o.m_123343_()); }
    public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }
    public BlockPos.MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); }
    /** immutable */
    public BlockPos m_7949_() { return new BlockPos(x, y, z); }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
    }
}
