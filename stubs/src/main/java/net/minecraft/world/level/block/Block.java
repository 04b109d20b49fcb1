// Stand-in for Minecraft 1.20.1's Block.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);
    private Item item;

    public Block(BlockBehaviour.Properties properties) { super(properties); }

    /** byItem: the block a BlockItem places, air for any other item. */
    public static Block m_49814_(@Nullable Item item) {
        return item instanceof BlockItem b ? b.m_40614_() : Blocks.f_50016_;
    }

    public BlockState m_49966_() { return defaultState; }
    public boolean hasCollision() { return hasCollision; }

    /** asItem */
    public Item m_5456_() { return item; }
    /**
     * Until this is set, asItem gives null here, whereas Minecraft's Block looks up its item and
     * gives air when there is none.
     */
    public void setItem(Item item) { this.item = item; }
}
