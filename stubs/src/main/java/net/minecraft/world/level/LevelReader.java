// Stand-in for Minecraft 1.20.1's LevelReader: blocks, collisions and biomes.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends BlockGetter {
    Holder<Biome> m_204166_(BlockPos pos);

    /** noCollision: true when no solid block meets the box. */
    default boolean m_45756_(Entity entity, AABB box) {
        for (int x = Mth.m_14107_(box.f_82288_); x < Math.ceil(box.f_82291_); x++)
            for (int y = Mth.m_14107_(box.f_82289_); y < Math.ceil(box.f_82292_); y++)
                for (int z = Mth.m_14107_(box.f_82290_); z < Math.ceil(box.f_82293_); z++)
                    if (m_8055_(new BlockPos(x, y, z)).blocksMotion()) return false;
        return true;
    }
}
