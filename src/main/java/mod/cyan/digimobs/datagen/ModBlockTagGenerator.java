/*
 * Defines the mod's block tags for data generation by extending Forge's BlockTagsProvider. The
 * constructor passes the pack output, the lookup future, the mod id "digimobs" and the file helper
 * to the superclass. The one overridden method, m_6577_, then builds each tag the same way: it
 * calls m_206424_ with a BlockTags constant and hands blocks read from ModBlocks to m_255179_ or
 * m_255245_. The class keeps no state of its own beyond what the superclass holds. Many blocks
 * appear in more than one list, and the overlaps follow fixed patterns that the comments below
 * trace.
 */
package mod.cyan.digimobs.datagen;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import mod.cyan.digimobs.init.ModBlocks;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * As a BlockTagsProvider subclass it produces tag data rather than changing blocks at runtime. All
 * of its output comes from the fixed lists in m_6577_, so a block left out of a list here is also
 * left out of that generated tag.
 */
public class ModBlockTagGenerator extends BlockTagsProvider {

    /**
     * existingFileHelper may be null, as its annotation allows, and goes to the superclass
     * unchanged. Because the lookup provider is a CompletableFuture, the holder lookup that
     * reaches m_6577_ is only available once that future completes.
     */
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The literal "digimobs" fills the superclass's mod-id parameter. It is a constant, so any
        // change to the mod id has to be made here by hand.
        super(output, lookupProvider, "digimobs", existingFileHelper);
    }

    /**
     * The pProvider argument is never read. Every entry comes from ModBlocks through .get(), which
     * runs only when this method is called, not when the class loads, so each block must be
     * obtainable at that point.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {

        // This f_144282_ list of 35 blocks is the union of the three later lists for f_144285_,
        // f_144284_ and f_144286_, plus DIGITAP and DIGIFARM, which appear in none of those three.
        // For example, HUANGLONGORE is here and under f_144285_, FIREWALL is here and under
        // f_144284_, and IGNEOUSDIGIROCK is here and under f_144286_. A block added to one of
        // those three lists does not appear here unless it is also written into this one.
        m_206424_(BlockTags.f_144282_)
                .m_255179_(
                        ModBlocks.HUANGLONGORE.get(),
                        ModBlocks.IGNEOUSDIGIROCK.get(),
                        ModBlocks.CHROMEDIGIZOID.get(),
                        ModBlocks.REDDIGIZOID.get(),
                        ModBlocks.GOLDDIGIZOID.get(),
                        ModBlocks.BROWNDIGIZOID.get(),
                        ModBlocks.BLACKDIGIZOID.get(),
                        ModBlocks.OBSIDIANDIGIZOID.get(),
                        ModBlocks.BLUEDIGIZOID.get(),
                        ModBlocks.REFINEDCHROMEDIGIZOID.get(),
                        ModBlocks.REFINEDREDDIGIZOID.get(),
                        ModBlocks.REFINEDGOLDDIGIZOID.get(),
                        ModBlocks.REFINEDBROWNDIGIZOID.get(),
                        ModBlocks.REFINEDBLACKDIGIZOID.get(),
                        ModBlocks.REFINEDOBSIDIANDIGIZOID.get(),
                        ModBlocks.REFINEDBLUEDIGIZOID.get(),
                        ModBlocks.DIGIMENTALCOURAGE.get(),
                        ModBlocks.DIGIMENTALFRIENDSHIP.get(),
                        ModBlocks.DIGIMENTALLOVE.get(),
                        ModBlocks.DIGIMENTALKNOWLEDGE.get(),
                        ModBlocks.DIGIMENTALSINCERITY.get(),
                        ModBlocks.DIGIMENTALRELIABILITY.get(),
                        ModBlocks.DIGIMENTALHOPE.get(),
                        ModBlocks.DIGIMENTALLIGHT.get(),
                        ModBlocks.DIGIMENTALKINDNESS.get(),
                        ModBlocks.DIGIMENTALMIRACLES.get(),
                        ModBlocks.DIGIMENTALDESTINY.get(),
                        ModBlocks.DIGIBANK.get(),
                        ModBlocks.FIREWALL.get(),
                        ModBlocks.TRADER.get(),
                        ModBlocks.MATCHER.get(),
                        ModBlocks.POWERROUTER.get(),
                        ModBlocks.FRACTALBLOCK.get(),
                        ModBlocks.DIGITAP.get(),
                        ModBlocks.DIGIFARM.get()
                );

        // f_144280_ takes 56 wooden blocks from four wood kinds (digiwood, swampwood, junglewood
        // and palmwood). Each kind contributes 14 blocks: fence, fence gate, wall, four log forms,
        // planks, trapdoor, slab, stairs, button, pressure plate and door. Each of these 56 also
        // appears in exactly one of the last two lists: the four planks under f_13090_ and the
        // other 52 under f_13105_.
        m_206424_(BlockTags.f_144280_)
                .m_255179_(
                        ModBlocks.DIGIWOODFENCE.get(),
                        ModBlocks.SWAMPWOODFENCE.get(),
                        ModBlocks.JUNGLEWOODFENCE.get(),
                        ModBlocks.PALMWOODFENCE.get(),
                        ModBlocks.DIGIWOODFENCEGATE.get(),
                        ModBlocks.SWAMPWOODFENCEGATE.get(),
                        ModBlocks.JUNGLEWOODFENCEGATE.get(),
                        ModBlocks.PALMWOODFENCEGATE.get(),
                        ModBlocks.DIGIWOODWALL.get(),
                        ModBlocks.SWAMPWOODWALL.get(),
                        ModBlocks.JUNGLEWOODWALL.get(),
                        ModBlocks.PALMWOODWALL.get(),
                        ModBlocks.DIGIWOODLOG.get(),
                        ModBlocks.DIGIWOOD.get(),
                        ModBlocks.STRIPPEDDIGIWOODLOG.get(),
                        ModBlocks.STRIPPEDDIGIWOOD.get(),
                        ModBlocks.SWAMPWOODLOG.get(),
                        ModBlocks.SWAMPWOOD.get(),
                        ModBlocks.STRIPPEDSWAMPWOODLOG.get(),
                        ModBlocks.STRIPPEDSWAMPWOOD.get(),
                        ModBlocks.JUNGLEWOODLOG.get(),
                        ModBlocks.JUNGLEWOOD.get(),
                        ModBlocks.STRIPPEDJUNGLEWOODLOG.get(),
                        ModBlocks.STRIPPEDJUNGLEWOOD.get(),
                        ModBlocks.PALMWOODLOG.get(),
                        ModBlocks.PALMWOOD.get(),
                        ModBlocks.STRIPPEDPALMWOODLOG.get(),
                        ModBlocks.STRIPPEDPALMWOOD.get(),
                        ModBlocks.DIGIWOODPLANKS.get(),
                        ModBlocks.SWAMPWOODPLANKS.get(),
                        ModBlocks.JUNGLEWOODPLANKS.get(),
                        ModBlocks.PALMWOODPLANKS.get(),
                        ModBlocks.DIGIWOODTRAPDOOR.get(),
                        ModBlocks.SWAMPWOODTRAPDOOR.get(),
                        ModBlocks.JUNGLEWOODTRAPDOOR.get(),
                        ModBlocks.PALMWOODTRAPDOOR.get(),

                        ModBlocks.DIGIWOODSLAB.get(),
                        ModBlocks.SWAMPWOODSLAB.get(),
                        ModBlocks.JUNGLEWOODSLAB.get(),
                        ModBlocks.PALMWOODSLAB.get(),
                        ModBlocks.DIGIWOODSTAIRS.get(),
                        ModBlocks.DIGIWOODBUTTON.get(),
                        ModBlocks.DIGIWOODPRESSUREPLATE.get(),
                        ModBlocks.DIGIWOODDOOR.get(),
                        ModBlocks.SWAMPWOODSTAIRS.get(),
                        ModBlocks.SWAMPWOODBUTTON.get(),
                        ModBlocks.SWAMPWOODPRESSUREPLATE.get(),
                        ModBlocks.SWAMPWOODDOOR.get(),
                        ModBlocks.JUNGLEWOODSTAIRS.get(),
                        ModBlocks.JUNGLEWOODBUTTON.get(),
                        ModBlocks.JUNGLEWOODPRESSUREPLATE.get(),
                        ModBlocks.JUNGLEWOODDOOR.get(),
                        ModBlocks.PALMWOODSTAIRS.get(),
                        ModBlocks.PALMWOODBUTTON.get(),
                        ModBlocks.PALMWOODPRESSUREPLATE.get(),
                        ModBlocks.PALMWOODDOOR.get()
                );

        // f_144285_ gets 27 blocks: HUANGLONGORE, the seven plain and seven refined digizoids, the
        // eleven DIGIMENTAL blocks and FRACTALBLOCK. None of them is repeated in f_144284_ or
        // f_144286_, so each block of the first list except DIGITAP and DIGIFARM falls into
        // exactly one of these three groups.
        m_206424_(BlockTags.f_144285_)
                .m_255179_(
                        ModBlocks.HUANGLONGORE.get(),
                        ModBlocks.CHROMEDIGIZOID.get(),
                        ModBlocks.REDDIGIZOID.get(),
                        ModBlocks.GOLDDIGIZOID.get(),
                        ModBlocks.BROWNDIGIZOID.get(),
                        ModBlocks.BLACKDIGIZOID.get(),
                        ModBlocks.OBSIDIANDIGIZOID.get(),
                        ModBlocks.BLUEDIGIZOID.get(),
                        ModBlocks.REFINEDCHROMEDIGIZOID.get(),
                        ModBlocks.REFINEDREDDIGIZOID.get(),
                        ModBlocks.REFINEDGOLDDIGIZOID.get(),
                        ModBlocks.REFINEDBROWNDIGIZOID.get(),
                        ModBlocks.REFINEDBLACKDIGIZOID.get(),
                        ModBlocks.REFINEDOBSIDIANDIGIZOID.get(),
                        ModBlocks.REFINEDBLUEDIGIZOID.get(),
                        ModBlocks.DIGIMENTALCOURAGE.get(),
                        ModBlocks.DIGIMENTALFRIENDSHIP.get(),
                        ModBlocks.DIGIMENTALLOVE.get(),
                        ModBlocks.DIGIMENTALKNOWLEDGE.get(),
                        ModBlocks.DIGIMENTALSINCERITY.get(),
                        ModBlocks.DIGIMENTALRELIABILITY.get(),
                        ModBlocks.DIGIMENTALHOPE.get(),
                        ModBlocks.DIGIMENTALLIGHT.get(),
                        ModBlocks.DIGIMENTALKINDNESS.get(),
                        ModBlocks.DIGIMENTALMIRACLES.get(),
                        ModBlocks.DIGIMENTALDESTINY.get(),
                        ModBlocks.FRACTALBLOCK.get()
                );

        // Only FIREWALL and POWERROUTER go into f_144284_. Both are also in the f_144282_ list,
        // and neither appears in f_144285_ or f_144286_.
        m_206424_(BlockTags.f_144284_)
                .m_255179_(
                        ModBlocks.FIREWALL.get(),
                        ModBlocks.POWERROUTER.get()
                );

        // f_144286_ holds IGNEOUSDIGIROCK, DIGIBANK, TRADER and MATCHER. These four complete the
        // split of the f_144282_ list: 27 + 2 + 4 = 33 of its 35 entries, with DIGITAP and
        // DIGIFARM as the two left over.
        m_206424_(BlockTags.f_144286_)
                .m_255179_(
                        ModBlocks.IGNEOUSDIGIROCK.get(),
                        ModBlocks.DIGIBANK.get(),
                        ModBlocks.TRADER.get(),
                        ModBlocks.MATCHER.get()
                );

        // The lists for f_13039_, f_13055_ and f_13032_ share one shape of 18 entries each: seven
        // plain digizoid variants, seven refined ones, then the four wood variants. Here the
        // digizoid order is chrome, red, blue, gold, brown, obsidian, black, which differs from
        // the first list's order. Order makes no difference to which blocks end up in the tag.
        m_206424_(BlockTags.f_13039_)
                .m_255179_(
                        ModBlocks.CHROMEDIGIZOIDFENCE.get(),
                        ModBlocks.REDDIGIZOIDFENCE.get(),
                        ModBlocks.BLUEDIGIZOIDFENCE.get(),
                        ModBlocks.GOLDDIGIZOIDFENCE.get(),
                        ModBlocks.BROWNDIGIZOIDFENCE.get(),
                        ModBlocks.OBSIDIANDIGIZOIDFENCE.get(),
                        ModBlocks.BLACKDIGIZOIDFENCE.get(),
                        ModBlocks.REFINEDCHROMEDIGIZOIDFENCE.get(),
                        ModBlocks.REFINEDREDDIGIZOIDFENCE.get(),
                        ModBlocks.REFINEDBLUEDIGIZOIDFENCE.get(),
                        ModBlocks.REFINEDGOLDDIGIZOIDFENCE.get(),
                        ModBlocks.REFINEDBROWNDIGIZOIDFENCE.get(),
                        ModBlocks.REFINEDOBSIDIANDIGIZOIDFENCE.get(),
                        ModBlocks.REFINEDBLACKDIGIZOIDFENCE.get(),
                        ModBlocks.DIGIWOODFENCE.get(),
                        ModBlocks.SWAMPWOODFENCE.get(),
                        ModBlocks.JUNGLEWOODFENCE.get(),
                        ModBlocks.PALMWOODFENCE.get()
                );

        // Fence gates mirror the fence list entry for entry, with the same colours in the same
        // order. The four wood gates here also appear in f_144280_ and f_13105_.
        m_206424_(BlockTags.f_13055_)
                .m_255179_(
                        ModBlocks.CHROMEDIGIZOIDFENCEGATE.get(),
                        ModBlocks.REDDIGIZOIDFENCEGATE.get(),
                        ModBlocks.BLUEDIGIZOIDFENCEGATE.get(),
                        ModBlocks.GOLDDIGIZOIDFENCEGATE.get(),
                        ModBlocks.BROWNDIGIZOIDFENCEGATE.get(),
                        ModBlocks.OBSIDIANDIGIZOIDFENCEGATE.get(),
                        ModBlocks.BLACKDIGIZOIDFENCEGATE.get(),
                        ModBlocks.REFINEDCHROMEDIGIZOIDFENCEGATE.get(),
                        ModBlocks.REFINEDREDDIGIZOIDFENCEGATE.get(),
                        ModBlocks.REFINEDBLUEDIGIZOIDFENCEGATE.get(),
                        ModBlocks.REFINEDGOLDDIGIZOIDFENCEGATE.get(),
                        ModBlocks.REFINEDBROWNDIGIZOIDFENCEGATE.get(),
                        ModBlocks.REFINEDOBSIDIANDIGIZOIDFENCEGATE.get(),
                        ModBlocks.REFINEDBLACKDIGIZOIDFENCEGATE.get(),
                        ModBlocks.DIGIWOODFENCEGATE.get(),
                        ModBlocks.SWAMPWOODFENCEGATE.get(),
                        ModBlocks.JUNGLEWOODFENCEGATE.get(),
                        ModBlocks.PALMWOODFENCEGATE.get()
                );

        // Walls follow the same 18-entry pattern. The four wood walls are the only ones also
        // listed under f_144280_ and f_13105_; the fourteen digizoid walls appear in this tag
        // alone.
        m_206424_(BlockTags.f_13032_)
                .m_255179_(
                        ModBlocks.CHROMEDIGIZOIDWALL.get(),
                        ModBlocks.REDDIGIZOIDWALL.get(),
                        ModBlocks.BLUEDIGIZOIDWALL.get(),
                        ModBlocks.GOLDDIGIZOIDWALL.get(),
                        ModBlocks.BROWNDIGIZOIDWALL.get(),
                        ModBlocks.OBSIDIANDIGIZOIDWALL.get(),
                        ModBlocks.BLACKDIGIZOIDWALL.get(),
                        ModBlocks.REFINEDCHROMEDIGIZOIDWALL.get(),
                        ModBlocks.REFINEDREDDIGIZOIDWALL.get(),
                        ModBlocks.REFINEDBLUEDIGIZOIDWALL.get(),
                        ModBlocks.REFINEDGOLDDIGIZOIDWALL.get(),
                        ModBlocks.REFINEDBROWNDIGIZOIDWALL.get(),
                        ModBlocks.REFINEDOBSIDIANDIGIZOIDWALL.get(),
                        ModBlocks.REFINEDBLACKDIGIZOIDWALL.get(),
                        ModBlocks.DIGIWOODWALL.get(),
                        ModBlocks.SWAMPWOODWALL.get(),
                        ModBlocks.JUNGLEWOODWALL.get(),
                        ModBlocks.PALMWOODWALL.get()
                );

        // f_13105_ lists 52 blocks: the whole f_144280_ list except the four planks, in a
        // different order. The log forms come first, then fences, gates, walls, trapdoors and
        // slabs, then the stairs, button, pressure plate and door set for each wood kind.
        // Comparing a new wooden block against f_144280_ and this list shows whether it sits in
        // f_144280_ and in exactly one of f_13105_ or f_13090_.
        m_206424_(BlockTags.f_13105_)
                .m_255179_(
                        ModBlocks.DIGIWOODLOG.get(),
                        ModBlocks.DIGIWOOD.get(),
                        ModBlocks.STRIPPEDDIGIWOODLOG.get(),
                        ModBlocks.STRIPPEDDIGIWOOD.get(),
                        ModBlocks.SWAMPWOODLOG.get(),
                        ModBlocks.SWAMPWOOD.get(),
                        ModBlocks.STRIPPEDSWAMPWOODLOG.get(),
                        ModBlocks.STRIPPEDSWAMPWOOD.get(),
                        ModBlocks.JUNGLEWOODLOG.get(),
                        ModBlocks.JUNGLEWOOD.get(),
                        ModBlocks.STRIPPEDJUNGLEWOODLOG.get(),
                        ModBlocks.STRIPPEDJUNGLEWOOD.get(),
                        ModBlocks.PALMWOODLOG.get(),
                        ModBlocks.PALMWOOD.get(),
                        ModBlocks.STRIPPEDPALMWOODLOG.get(),
                        ModBlocks.STRIPPEDPALMWOOD.get(),
                        ModBlocks.DIGIWOODFENCE.get(),
                        ModBlocks.SWAMPWOODFENCE.get(),
                        ModBlocks.JUNGLEWOODFENCE.get(),
                        ModBlocks.PALMWOODFENCE.get(),
                        ModBlocks.DIGIWOODFENCEGATE.get(),
                        ModBlocks.SWAMPWOODFENCEGATE.get(),
                        ModBlocks.JUNGLEWOODFENCEGATE.get(),
                        ModBlocks.PALMWOODFENCEGATE.get(),
                        ModBlocks.DIGIWOODWALL.get(),
                        ModBlocks.SWAMPWOODWALL.get(),
                        ModBlocks.JUNGLEWOODWALL.get(),
                        ModBlocks.PALMWOODWALL.get(),
                        ModBlocks.DIGIWOODTRAPDOOR.get(),
                        ModBlocks.SWAMPWOODTRAPDOOR.get(),
                        ModBlocks.JUNGLEWOODTRAPDOOR.get(),
                        ModBlocks.PALMWOODTRAPDOOR.get(),
                        ModBlocks.DIGIWOODSLAB.get(),
                        ModBlocks.SWAMPWOODSLAB.get(),
                        ModBlocks.JUNGLEWOODSLAB.get(),
                        ModBlocks.PALMWOODSLAB.get(),
                        ModBlocks.DIGIWOODSTAIRS.get(),
                        ModBlocks.DIGIWOODBUTTON.get(),
                        ModBlocks.DIGIWOODPRESSUREPLATE.get(),
                        ModBlocks.DIGIWOODDOOR.get(),
                        ModBlocks.SWAMPWOODSTAIRS.get(),
                        ModBlocks.SWAMPWOODBUTTON.get(),
                        ModBlocks.SWAMPWOODPRESSUREPLATE.get(),
                        ModBlocks.SWAMPWOODDOOR.get(),
                        ModBlocks.JUNGLEWOODSTAIRS.get(),
                        ModBlocks.JUNGLEWOODBUTTON.get(),
                        ModBlocks.JUNGLEWOODPRESSUREPLATE.get(),
                        ModBlocks.JUNGLEWOODDOOR.get(),
                        ModBlocks.PALMWOODSTAIRS.get(),
                        ModBlocks.PALMWOODBUTTON.get(),
                        ModBlocks.PALMWOODPRESSUREPLATE.get(),
                        ModBlocks.PALMWOODDOOR.get()
                );

        // Planks use one m_255245_ call per block instead of a single m_255179_ call with several
        // arguments, and each block is still resolved with .get() before it is passed. The
        // semicolon sits on its own line to end the chain, so more m_255245_ calls can be inserted
        // above it without editing the last block's line.
        m_206424_(BlockTags.f_13090_)
                .m_255245_(ModBlocks.DIGIWOODPLANKS.get())
                .m_255245_(ModBlocks.SWAMPWOODPLANKS.get())
                .m_255245_(ModBlocks.JUNGLEWOODPLANKS.get())
                .m_255245_(ModBlocks.PALMWOODPLANKS.get())
        ;
    }
}
