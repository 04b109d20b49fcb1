/*
 * Registers six plain food items with default properties, then, in a static block, a BlockItem for
 * every entry already in ModBlocks.BLOCKS, using that block's id path. Both kinds go through the
 * one deferred register ITEMS, so every block of ModBlocks ends up with a matching item id in this
 * mod's namespace.
 */
package mod.cyan.digimobs.init;

import mod.cyan.digimobs.Digimobs;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's foods, and a BlockItem under the same id for every block of ModBlocks.
 */
public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Digimobs.MODID);

    public static final RegistryObject<Item> MEATSMALL = ITEMS.register("meatsmall", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUPERCARROT = ITEMS.register("supercarrot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUPERVEGGY = ITEMS.register("superveggy", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ACORN = ITEMS.register("acorn", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HAWKRADISH = ITEMS.register("hawkradish", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MUSCLEYAM = ITEMS.register("muscleyam", () -> new Item(new Item.Properties()));

    static {
        // The entries are read when this class initializes, so only blocks that ModBlocks has
        // registered into its list by then get an item.
        for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
            // block.get() sits inside the supplier, so the block is resolved only when the
            // registry builds the item, not while the entries are read.
            ITEMS.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
        }
    }
}
