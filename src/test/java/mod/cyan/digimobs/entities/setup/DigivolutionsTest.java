/*
 * Tests the digivolution engine of a tamed digimon: the requirement checks and owner messages, the
 * tick-timed animation stages for each evotype, and gammamon's random temporary forms. It also
 * covers failure and death evolutions, mode change and degeneration, spirit and armor forms read
 * from inventory slot 2, and the edits to the evolution tree. Most tests call evolveNew or a
 * similar entry point, advance the world a set number of ticks, then check the species, hitbox,
 * signature and chat. The player's received messages are drained after each check, so every
 * assertion sees only the new lines.
 */
package mod.cyan.digimobs.entities.setup;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import mod.cyan.digimobs.TestWorld;
import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.entities.setup.helpers.Form;
import mod.cyan.digimobs.init.ModBlocks;
import mod.cyan.digimobs.util.Tools;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DigivolutionsTest {
    private final TestWorld w = new TestWorld();
    /**
     * Text sent to the owner once for each temporary form that gets unlocked.
     */
    private static final String UNLOCKED = "§9A new digivolution has been unlocked!";
    /**
     * One owner for every tamed digimon here, so unlock and requirement messages all arrive in one
     * list.
     */
    private final ServerPlayer tai = w.player("Tai");

    @BeforeEach
    void notOnAprilFools() {
        // On the day Tools.isAprilFools() reports, every form turns into betsumon, so the species
        // checks could not pass and the tests are skipped.
        assumeFalse(Tools.isAprilFools(), "on 1 April every form is betsumon");
    }

    /**
     * The messages are copied and then cleared, so the next call returns only messages sent after
     * this one.
     */
    private List<String> chat() {
        List<String> c = tai.getReceivedMessages().stream().map(Component::getString).toList();
        tai.getReceivedMessages().clear();
        return c;
    }

    private static void slot2(DigimonEntity d, RegistryObject<Block> block) {
        // Spirit and armor lookups read the item in inventory slot 2, so the block's item is
        // placed there.
        d.inventory.m_6836_(2, new ItemStack(block.get().m_5456_()));
    }

    /**
     * Compares id, name key, texture, width and height in one list, so a failure shows every field
     * together.
     */
    private static void assertSpecies(String id, float width, float height, DigimonEntity d) {
        assertEquals(List.of(id, "entity.digimobs." + id, id, width, height),
                List.of(d.getInternalDigimonName(), d.setup.getName(), d.setup.getDigimonTexture(), d.m_20205_(), d.m_20206_()));
    }

    @Test
    void aTamedRookieDigivolvesAfter44TicksOfItsGoals() {
        DigimonEntity agu = w.spawn("agumon", 0, 0, tai);
        // Age 0 and level 1 are met by a fresh agumon (level 1), so the evolution starts with the
        // default evotype.
        agu.digivolutions.evolveNew(w.level, "greymon", 0, 1, "default");
        // The species switches on tick 44: after 43 ticks it is still agumon, and one more tick
        // finishes it.
        w.tick(43);
        assertEquals("agumon", agu.getInternalDigimonName());
        w.tick(1);
        assertSpecies("greymon", 1.4f, 1.8f, agu);
        assertEquals("Mega Flame", agu.setup.getSignature());
        assertFalse(agu.digivolutions.isEvolving());
        // The champion stage of the tree now records greymon as reached.
        assertTrue(agu.digivolutions.getChampionForms().m_128441_("greymon"));
        w.tick(2);
        assertTrue(agu.m_21825_(), "left sitting");
        // The second step starts from greymon and takes the same 44 ticks.
        agu.digivolutions.evolveNew(w.level, "metalgreymon", 0, 1, "default");
        w.tick(44);
        assertSpecies("metalgreymon", 1.6f, 2.2f, agu);
    }

    @Test
    void levelThenEnergyThenAgeMustBeMetAndTheOwnerIsToldWhatIsMissing() {
        DigimonEntity agu = w.spawn("agumon", 0, 0, tai);
        // Every failed call sends the general line and the energy reminder, then a line for the
        // first unmet level or age need.
        String notMet = "The requirements to digivolve are not met.", energy = "Remember: Must have 50 energy to digivolve!";
        agu.digivolutions.evolveNew(w.level, "greymon", 0, 5, "default");
        // A fresh agumon is level 1, so asking for level 5 fails on level.
        assertEquals(List.of(notMet, energy, "Level Needed: 5"), chat());
        agu.stats.setEnergy(49);
        agu.digivolutions.evolveNew(w.level, "greymon", 0, 1, "default");
        // 49 energy fails with no extra line, because there is no level or age need to report.
        assertEquals(List.of(notMet, energy), chat());
        agu.stats.setEnergy(50);
        agu.digivolutions.evolveNew(w.level, "greymon", 2, 1, "default");
        // With 50 energy the reminder is still sent; age 2 is the missing need here.
        assertEquals(List.of(notMet, energy, "Age Needed: 2"), chat());
        // A refused call starts nothing, so ticking well past 44 leaves the species unchanged.
        w.tick(50);
        assertEquals("agumon", agu.getInternalDigimonName());
        assertFalse(agu.digivolutions.isEvolving());
        agu.stats.setDigimonAge(2);
        agu.digivolutions.evolveNew(w.level, "greymon", 2, 1, "default");
        // Once the age is set to 2, the same call starts evolving.
        assertTrue(agu.digivolutions.isEvolving());
    }

    @Test
    void eachEvotypePlaysItsStagesOnItsOwnTicks() {
        // The tick on which each evotype shows its evolution animation; all other stages follow
        // fixed ticks.
        Map<String, Integer> evolveTick = Map.of("default", 12, "failure", 16, "death", 17, "spirit", 18, "armor", 26);
        evolveTick.forEach((type, tick) -> {
            DigimonEntity agu = w.spawn("agumon", 0, 0, tai);
            agu.digivolutions.evolveNew(w.level, "greymon", 0, 1, type);
            Map<Integer, String> seen = new TreeMap<>();
            // Only ticks where the animation changes are recorded, which gives a map from tick to
            // new animation.
            for (int t = 1; t <= 70; t++) {
                String before = agu.animation;
                w.tick(1);
                if (!agu.animation.equals(before)) seen.put(t, agu.animation);
            }
            // For default: start at 1, defaultstart at 6, defaultevolution at 12, finish at 12 +
            // 32 = 44, the same tick the species switches.
            assertEquals(Map.of(1, "digivolvingstart", 6, type + "start", tick, type + "evolution",
                    tick + 32, "digivolvingfinish"), seen, type);
            agu.m_146870_();
        });
    }

    @Test
    void onlyGammamonRollsItsTempFormsAndOnlyWhileTheyAreLocked() {
        DigimonEntity agu = w.spawn("agumon", 0, 0, tai);
        // Agumon has no temporary forms, so 100 checks all return the asked form unchanged.
        for (int i = 0; i < 100; i++) assertEquals("greymon", agu.digivolutions.checkForTempForm("greymon"));

        // kausgammamon unlocked: only wezengammamon rolls. Without a free slot it stays locked;
        // with one it takes the slot, and then nothing rolls.
        DigimonEntity gam = w.spawn("gammamon", 2, 0, tai);
        gam.web.addEvolution("kausgammamon", Form.FormTypes.CHAMPION);
        // With kausgammamon already unlocked, the only possible roll is wezengammamon.
        assertEquals("wezengammamon", rollUntilChanged(gam));
        assertTrue(gam.web.hasNotUnlocked("wezengammamon"));
        // No free slot, so the rolled form is still returned but stays locked.
        assertEquals(0, gam.digivolutions.getEmptySlots());
        gam.digivolutions.setEmptySlots(1);
        // With one free slot the roll unlocks the form and uses up the slot.
        assertEquals("wezengammamon", rollUntilChanged(gam));
        assertFalse(gam.web.hasNotUnlocked("wezengammamon"));
        assertEquals(0, gam.digivolutions.getEmptySlots());
        // With both forms unlocked, nothing is left to roll.
        for (int i = 0; i < 100; i++) assertEquals("greymon", gam.digivolutions.checkForTempForm("greymon"));

        // kausgammamon without a free slot is still the result, but stays locked.
        DigimonEntity gam2 = w.spawn("gammamon", 4, 0, tai);
        gam2.web.addEvolution("wezengammamon", Form.FormTypes.CHAMPION);
        assertEquals("kausgammamon", rollUntilChanged(gam2));
        assertTrue(gam2.web.hasNotUnlocked("kausgammamon"));
        gam2.digivolutions.setEmptySlots(1);
        assertEquals("kausgammamon", rollUntilChanged(gam2));
        assertFalse(gam2.web.hasNotUnlocked("kausgammamon"));
        assertEquals(0, gam2.digivolutions.getEmptySlots());
        assertEquals(List.of(UNLOCKED, UNLOCKED), chat(), "one message per unlock");

        // evolveNew ends as the rolled form, with its hitbox.
        for (int i = 0; i < 100 && !gam.getInternalDigimonName().equals("kausgammamon"); i++) {
            gam.m_146870_();
            gam = w.spawn("gammamon", 6, 0, tai);
            gam.web.addEvolution("wezengammamon", Form.FormTypes.CHAMPION);
            gam.digivolutions.evolveNew(w.level, "greymon", 0, 1, "default");
            w.tick(44);
        }
        assertSpecies("kausgammamon", 1.4f, 1.6f, gam);
    }

    private static String rollUntilChanged(DigimonEntity d) {
        String r = "greymon";
        // Rolls up to 300 times and stops at the first result other than the asked form; if all
        // 300 miss, it returns greymon.
        for (int i = 0; i < 300 && r.equals("greymon"); i++) r = d.digivolutions.checkForTempForm("greymon");
        return r;
    }

    @Test
    void failureAndDeathEvolutionsFillTheEnergyAndFailureDefaultsToNumemon() {
        DigimonEntity agu = w.spawn("agumon", 0, 0, tai), gam = w.spawn("gammamon", 2, 0, tai);
        gam.web.addEvolution("kausgammamon", Form.FormTypes.CHAMPION);
        gam.web.addEvolution("wezengammamon", Form.FormTypes.CHAMPION);
        agu.stats.setEnergy(0);
        // With the flag set, agumon's failure form becomes numemon.
        agu.digivolutions.setFailEvolve(true);
        agu.digivolutions.failureEvolve(agu);
        gam.digivolutions.failureEvolve(gam);
        // Agumon's weight reads 5 after failureEvolve.
        assertEquals(5, agu.stats.getWeight());
        // Agumon's failure form is unlocked at once, while gammamon's sukamon stays locked.
        assertFalse(agu.web.hasNotUnlocked("numemon"));
        assertTrue(gam.web.hasNotUnlocked("sukamon"));
        // 48 ticks is the failure evotype's tick 16 plus the fixed 32 to the finish.
        w.tick(48);
        assertSpecies("numemon", 0.9f, 0.9f, agu);
        assertSpecies("sukamon", 0.9f, 1.0f, gam);

        DigimonEntity agu2 = w.spawn("agumon", 4, 0, tai);
        agu2.stats.setEnergy(0);
        agu2.stats.setDigimonAge(1);
        // An empty form name starts no death evolution.
        agu2.digivolutions.checkForDeathEvolve(agu2, "");
        assertFalse(agu2.digivolutions.isEvolving());
        // A capitalised display name is accepted; the death evotype shows its animation at tick
        // 17, and the switch comes 32 ticks later.
        agu2.digivolutions.checkForDeathEvolve(agu2, "Greymon");
        w.tick(17);
        assertEquals("deathevolution", agu2.animation);
        w.tick(32);
        assertEquals("greymon", agu2.getInternalDigimonName());
    }

    @Test
    void modeChangeAndDegenerationSwitchAtOnceAndTellTheOwner() {
        DigimonEntity lobo = w.spawn("lobomon", 0, 0, tai), agu = w.spawn("agumon", 2, 0, tai);
        // Drains messages sent during spawning, so only the mode change lines are compared.
        chat();
        lobo.menuIdle = true;
        // Mode change switches the species at once, with no ticks in between.
        lobo.digivolutions.modechange(lobo, 1, 0, "");
        assertSpecies("kendogarurumon", 1.4f, 1.4f, lobo);
        assertEquals("Solar Laser", lobo.setup.getSignature());
        // The mode change also clears menuIdle and unlocks the new form.
        assertFalse(lobo.menuIdle || lobo.web.hasNotUnlocked("kendogarurumon"));
        assertEquals(List.of("Mode Change!", "KendoGarurumon!"), chat());
        // Mode change with agumon leaves it unchanged.
        agu.digivolutions.modechange(agu, 1, 0, "greymon");
        assertEquals("agumon", agu.getInternalDigimonName());

        // playFinishAnimation switches the species straight away, which sets up a form to
        // degenerate from.
        agu.playFinishAnimation("Greymon");
        assertEquals("greymon", agu.getInternalDigimonName());
        // Degeneration is also immediate and restores the lower form's hitbox and signature.
        agu.digivolutions.degenerate(agu, "Agumon");
        assertSpecies("agumon", 0.8f, 1.0f, agu);
        assertEquals("Pepper Breath", agu.setup.getSignature());
        assertEquals(List.of("Agumon degenerated!"), chat());
    }

    @Test
    void spiritAndArmorFormsAreReadFromSlotTwo() {
        DigimonEntity gam = w.spawn("gammamon", 0, 0, tai), agu = w.spawn("agumon", 2, 0, tai);
        // Each light spirit in slot 2 maps to one form for gammamon, and to none for agumon.
        Map.of(ModBlocks.SPIRITOFLIGHTH, "lobomon", ModBlocks.SPIRITOFLIGHTB, "kendogarurumon",
                ModBlocks.SPIRITOFLIGHTA, "beowolfmon", ModBlocks.SPIRITOFLIGHTZ, "magnagarurumon").forEach((spirit, form) -> {
            slot2(gam, spirit);
            slot2(agu, spirit);
            assertEquals(form, gam.digivolutions.getSpiritDigimon());
            assertEquals("", agu.digivolutions.getSpiritDigimon(), "agumon is not of light");
        });
        // The courage digimental gives agumon flamedramon and gammamon nothing; the love
        // digimental gives agumon nothing.
        slot2(agu, ModBlocks.DIGIMENTALCOURAGE);
        slot2(gam, ModBlocks.DIGIMENTALCOURAGE);
        assertEquals("flamedramon", agu.digivolutions.getArmorDigimon());
        assertEquals("", gam.digivolutions.getArmorDigimon());
        slot2(agu, ModBlocks.DIGIMENTALLOVE);
        assertEquals("", agu.digivolutions.getArmorDigimon());
    }

    @Test
    void theTreeComesFromBiomeAndEntryAndIsCopiedAndRenamedAcrossEntries() {
        // A digimon spawned as a champion has a blank in-training and rookie form; the egg and
        // baby forms are always filled.
        for (String[] f : new String[][]{{"agumon", "koromon", "agumon"}, {"gammamon", "koromon", "gammamon"}, {"greymon", "", ""}}) {
            Digivolutions d = w.spawn(f[0], 0, 0, null).digivolutions;
            assertEquals(List.of("botaegg", "botamon", f[1], f[2]), List.of(d.getEggForm(), d.getBabyForm(), d.getInTrainingForm(), d.getRookieForm()), f[0]);
        }
        DigimonEntity agu = w.spawn("agumon", 0, 0, tai);
        Digivolutions d = agu.digivolutions;
        // Adding a line fills the tree up to the mega stage.
        d.addLine(EnumDigimonLines.DigimonLines.AGUMON); // agumon > greymon > metalgreymon > wargreymon
        assertTrue(d.getMegaForms().m_128441_("wargreymon"));

        // Two more champions point at metalgreymon under other slot numbers, to show that the swap
        // rewrites every slot.
        d.getChampionForms().m_128365_("numemon", tag("UltimateForm3", "metalgreymon"));
        d.getChampionForms().m_128365_("sukamon", tag("UltimateForm2", "metalgreymon"));
        // Swapping renames the ultimate entry from metalgreymon to magnagarurumon and keeps its
        // onward forms.
        d.SwapEvolutionData("magnagarurumon", "metalgreymon");
        assertFalse(d.getUltimateForms().m_128441_("metalgreymon"));
        assertEquals("wargreymon", d.getUltimateForms().m_128469_("magnagarurumon").m_128461_("MegaForm1"));
        // Each champion reference is rewritten in its own slot number: 1, 3 and 2.
        for (String[] ref : new String[][]{{"greymon", "1"}, {"numemon", "3"}, {"sukamon", "2"}})
            assertEquals("magnagarurumon", d.getChampionForms().m_128469_(ref[0]).m_128461_("UltimateForm" + ref[1]), ref[0]);

        // Swapping a champion rewrites the rookie's ChampionForm1 and moves greymon's entry under
        // the new name.
        d.SwapEvolutionData("flamedramon", "greymon");
        assertEquals("flamedramon", agu.getEvolutions().m_128469_("agumon").m_128461_("ChampionForm1"));
        assertEquals("magnagarurumon", d.getChampionForms().m_128469_("flamedramon").m_128461_("UltimateForm1"));

        // Makes magnagarurumon the current form, whose ultimate entry copyEvolutionData copies
        // from.
        agu.playFinishAnimation("magnagarurumon");
        d.getUltimateForms().m_128469_("magnagarurumon").m_128359_("MegaForm3", "beowolfmon");
        d.copyEvolutionData("silphymon");
        CompoundTag copy = d.getUltimateForms().m_128469_("silphymon");
        // The copy has exactly the two keys of the entry, including the MegaForm3 added just
        // before.
        assertEquals(Set.of("MegaForm1", "MegaForm3"), copy.m_128431_());
        assertEquals("beowolfmon", copy.m_128461_("MegaForm3"));
    }

    /**
     * Builds a one-key tag, used to fake champion entries that point at an ultimate form.
     */
    private static CompoundTag tag(String key, String value) {
        CompoundTag t = new CompoundTag();
        t.m_128359_(key, value);
        return t;
    }
}
