/*
 * Tests how a spawned digimon is filled from its field guide entry: the species tag, the evolution
 * tree, the stats, the random picks and the genetics alleles. They also cover the lookup helpers
 * on the setup object, such as favorite food, true name, credits, biomes, model type and base
 * position. Each test spawns into its own TestWorld and checks the tags and getters straight after
 * spawn or after one setup call.
 */
package mod.cyan.digimobs.entities.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import mod.cyan.digimobs.TestWorld;
import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.entities.FieldGuideDatabase;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

class DigimonSetupTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts from an empty
     * TestWorld.
     */
    private final TestWorld world = new TestWorld();

    @Test
    void aSpawnedDigimonIsSetUpFromItsFieldGuideEntry() {
        // A null owner leaves the digimon wild; the checks below need only the spawn-time setup.
        DigimonEntity digi = world.spawn("agumon", 0, 0, null);
        CompoundTag tag = digi.getDigimon();
        CompoundTag evolutions = digi.getEvolutions();
        // The genetics alleles are a compound nested inside the stats tag, not inside the species
        // tag.
        CompoundTag genetics = digi.getStats().m_128469_("Genetics");

        assertEquals("agumon", tag.m_128461_("Digimon"));
        assertEquals("entity.digimobs.agumon", tag.m_128461_("Name"));
        assertEquals("agumon", tag.m_128461_("Texture"));
        assertEquals("hd", tag.m_128461_("Model"));
        // The tree from egg to rookie is stored as four form keys in the evolutions tag.
        assertEquals(List.of("botaegg", "botamon", "koromon", "agumon"), List.of(evolutions.m_128461_("EggForm"),
                evolutions.m_128461_("BabyForm"), evolutions.m_128461_("InTrainingForm"), evolutions.m_128461_("RookieForm")));
        // The evolutions tag also holds an entry keyed by the current species, and that entry
        // holds its onward forms.
        assertTrue(evolutions.m_128441_("agumon"));
        assertEquals(1, digi.stats.getLevel());
        assertEquals(100, digi.stats.getEnergy());
        assertEquals(4, digi.stats.getSpeciesGradeATK());
        assertEquals(20.0F, digi.stats.getDelay());
        // Personality, passive, scale and color are picked at random from fixed sets, so the test
        // checks only that the value is in its set.
        assertTrue(List.of("Balanced", "Headstrong", "Cautious", "Agile", "Intelligent", "Intuitive", "Deft").contains(digi.setup.getPersonality()));
        assertTrue(List.of("Fire Body", "Brave Heart").contains(digi.setup.getPassive()));
        assertTrue(List.of("small", "medium", "large").contains(digi.setup.getScale()));
        assertTrue(List.of("normal", "shiny").contains(digi.setup.getColor()));
        assertEquals(List.of("Rr", "Vv", "XX"), List.of(genetics.m_128461_("Type"), genetics.m_128461_("Attribute"), genetics.m_128461_("XAntibody")));
        assertFalse(genetics.m_128461_("Color").isEmpty() || genetics.m_128461_("Size").isEmpty());
        // Agumon's food list has two items, as the last test shows, so the random pick is index 0
        // or 1.
        assertTrue(digi.setup.getFavoriteFood() == 0 || digi.setup.getFavoriteFood() == 1);
        assertEquals("Pepper Breath", digi.setup.getSignature());
        // 0.8 and 1.0 are the same width and height that DigivolutionsTest expects for agumon.
        assertEquals(0.8F, digi.m_20205_());
        assertEquals(1.0F, digi.m_20206_());
        assertEquals(15.0F, digi.m_21233_());
    }

    @Test
    void theFieldGuideAndTheSetUpQueriesAnswerFromTheEntry() {
        // An id with no entry gives null, and applyJsonData below is then handed that kind of
        // null.
        assertNull(FieldGuideDatabase.getData("nomon"));
        DigimonEntity agumon = world.spawn("agumon", 0, 0, null);
        DigimonEntity gammamon = world.spawn("gammamon", 2, 0, null);

        // The copy is taken before the call so it can be compared with the live tag afterwards.
        CompoundTag before = gammamon.getDigimon().m_6426_();
        // Null data must leave the species tag exactly as it was.
        gammamon.db.applyJsonData(null, gammamon);
        assertEquals(before.toString(), gammamon.getDigimon().toString());
        // Applying another species' entry overwrites the live fields in place: signature, special
        // slot (now blank) and flight.
        gammamon.db.applyJsonData(FieldGuideDatabase.getData("aquilamon"), gammamon);
        assertEquals("Blast Rings", gammamon.setup.getSignature());
        assertEquals("", gammamon.setup.getSpecial1());
        assertTrue(gammamon.flys());

        agumon.setup.setFavoriteFood(1);
        assertEquals("Super Carrot", agumon.setup.getFavoriteFoodString());
        // Gammamon reads -1 and a fixed text instead of being reset, because it never went through
        // setFavoriteFood.
        assertEquals(-1, gammamon.setup.getFavoriteFood());
        assertEquals("No favorite food", gammamon.setup.getFavoriteFoodString());

        // Without a nickname the true name is the capitalised display name; once a nickname is
        // set, that nickname takes its place.
        assertEquals("Agumon", agumon.setup.getTrueName());
        agumon.setup.setNickname("Ace");
        assertEquals("Ace", agumon.setup.getTrueName());

        assertEquals("Digimobs Team", agumon.setup.getCredits("model"));
        assertEquals("None", agumon.setup.getCredits("sprite"));
        assertEquals(List.of("minecraft:plains"), DigimonSetup.getBiomes("agumon"));
        // Every species in the enum must spawn and have non-blank credits for all four roles.
        for (FieldGuide.DigimonTypes type : FieldGuide.DigimonTypes.values()) {
            DigimonEntity digi = world.spawn(type.m_7912_(), 6, 0, null);
            for (String role : List.of("model", "texture", "animation", "sprite")) {
                assertFalse(digi.setup.getCredits(role).isEmpty());
            }
            // Only AGUMON has a biome list; every other type gives an empty one.
            assertEquals(type == FieldGuide.DigimonTypes.AGUMON, !DigimonSetup.getBiomes(type.m_7912_()).isEmpty());
        }
        assertTrue(agumon.setup.hasHDModel());
        assertFalse(agumon.setup.hasSDModel());
        // Botamon's entry uses the sd model, while agumon's uses hd.
        assertEquals("sd", world.spawn("botamon", 4, 0, null).setup.getModelType());

        // Personality 9 maps to Balanced.
        agumon.setup.createPersonality(9);
        assertEquals("Balanced", agumon.setup.getPersonality());
        agumon.setup.setBaseX(-3.7);
        agumon.setup.setBaseZ(2.9);
        // -3.7 and 2.9 give -3 and 2, so the fraction is dropped toward zero (flooring would give
        // -4); Y stays 0.
        assertEquals(new BlockPos(-3, 0, 2), agumon.setup.getBasePos());
    }

    @Test
    void passiveScaleAndColorAreMadeOnlyWhenBlank() {
        DigimonEntity digi = world.spawn("agumon", 0, 0, null);
        digi.setup.setPassive("Kept");
        digi.setup.setScale("large");
        digi.setup.setColor("shiny");

        // Re-running the species setup must keep the passive, scale and color that are already
        // set.
        digi.setup.initDigimonbyID("agumon");

        assertEquals("Kept", digi.setup.getPassive());
        // Size and Color are worked out from the kept scale and color rather than from new random
        // picks.
        assertEquals("SS", digi.getStats().m_128469_("Genetics").m_128461_("Size"));
        assertEquals("nn", digi.getStats().m_128469_("Genetics").m_128461_("Color"));
    }

    @Test
    void allelesFollowTheSpeciesAttributeColorSizeAndCarrierRules() {
        DigimonEntity gammamon = world.spawn("gammamon", 0, 0, null);
        CompoundTag genetics = gammamon.getStats().m_128469_("Genetics");
        // Gammamon's alleles differ from agumon's (Rr and Vv), so the alleles depend on species
        // and attribute.
        assertEquals("UU", genetics.m_128461_("Type"));
        assertEquals("vv", genetics.m_128461_("Attribute"));

        gammamon.stats.setTypeGenetics("Kept");
        // Blank color and scale make setGenetics choose the fallback alleles.
        gammamon.setup.setColor("");
        gammamon.setup.setScale("");
        gammamon.setup.setGenetics();
        genetics = gammamon.getStats().m_128469_("Genetics");
        // An existing Type allele is kept rather than worked out again.
        assertEquals("Kept", genetics.m_128461_("Type"));
        // A blank color and a blank scale both come out as WW.
        assertEquals("WW", genetics.m_128461_("Color"));
        assertEquals("WW", genetics.m_128461_("Size"));

        // Exveemon gets the lowercase X antibody pair, where agumon has XX.
        assertEquals("xx", world.spawn("exveemon", 2, 0, null).getStats().m_128469_("Genetics").m_128461_("XAntibody"));

        gammamon.setup.setColor("purple");
        // A color outside the known set makes setGenetics throw instead of storing an allele.
        assertThrows(IllegalArgumentException.class, gammamon.setup::setGenetics);
    }

    @Test
    void aFavoriteFoodIndexOutsideTheListIsResetToTheFirstItem() {
        DigimonEntity digi = world.spawn("agumon", 0, 0, null);
        // -1 is below the list and 2 is past its end, since the list has only indices 0 and 1.
        for (int outside : new int[]{-1, 2}) {
            digi.setup.setFavoriteFood(outside);
            assertEquals("Small Meat", digi.setup.getFavoriteFoodString());
            assertEquals(0, digi.setup.getFavoriteFood());
        }
    }
}
