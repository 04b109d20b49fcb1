/*
 * Tests jogress: two digimon with the same owner, within range, fuse into one result and can later
 * split back into their rookies. A call to jogressNew on one digimon searches for a partner,
 * starts a shared animation, and 44 ticks later removes both and spawns the fused form. The fused
 * form averages their stats and keeps the caller's personal data; degenerating it respawns both
 * rookies with their saved values plus any levels gained. The tests also cover how a result is
 * picked, grade averaging, and refusal when no partner is free.
 */
package mod.cyan.digimobs.entities.setup;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.util.Comparator;
import java.util.List;

import mod.cyan.digimobs.TestWorld;
import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.util.Tools;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JogressTest {
    /**
     * JUnit builds a new instance for each test, so each test's digimon share only their own world
     * and owner.
     */
    private final TestWorld w = new TestWorld();
    private final ServerPlayer tai = w.player("Tai");

    @BeforeEach
    void notOnAprilFools() {
        // Skipped on the day Tools.isAprilFools() reports, because every fused result would then
        // be betsumon.
        assumeFalse(Tools.isAprilFools(), "every fusion becomes betsumon on 1 April");
    }

    /** A champion as its evolution history leaves it: the rookie it came from is recorded. */
    private DigimonEntity digi(String species, double x, String rookie, int level) {
        DigimonEntity d = w.spawn(species, x, 0, tai);
        d.digivolutions.setRookieForm(rookie);
        d.stats.setLevel(level);
        return d;
    }

    /** The digimon in the level near x, from low x to high x. */
    private List<DigimonEntity> near(double x) {
        return w.level.m_6443_(DigimonEntity.class, new AABB(x - 4, -2, -4, x + 4, 20, 4), e -> true).stream()
                .sorted(Comparator.comparingDouble(DigimonEntity::m_20185_)).toList();
    }

    /**
     * Fuses two digimon within range 5, then checks that exactly one digimon remains near the
     * caller and that both originals report m_213877_.
     */
    private DigimonEntity fuse(DigimonEntity a, DigimonEntity b) {
        assertTrue(a.digivolutions.jogressNew(w.level, 5, "jogress"));
        w.tick(44);
        List<DigimonEntity> found = near(a.m_20185_());
        assertEquals(1, found.size());
        assertTrue(a.m_213877_() && b.m_213877_());
        return found.get(0);
    }

    @Test
    void twoDigimonFuseIntoOneAndSplitBackIntoTheirRookies() {
        // Level 20 and 31, exp 100 and 201, bond 10 and 21: each pair averages to a value with a
        // half, so rounding up can be seen.
        DigimonEntity ex = digi("exveemon", 0, "agumon", 20), st = digi("stingmon", 2, "gammamon", 31);
        ex.stats.setExp(100);
        st.stats.setExp(201);
        ex.stats.setBond(10);
        st.stats.setBond(21);
        ex.setup.setNickname("Vee");
        ex.digivolutions.setFailEvolve(true);
        ex.getSpecials().m_128405_("Wins", 3);
        // A stone block under the partner makes it stand one higher, so the fused Y can be shown
        // to be the larger of the two.
        w.level.m_46597_(new BlockPos(2, 0, 0), Blocks.f_50069_.m_49966_());
        st.m_7678_(2.5, 1, 0.5, 0, 0); // the partner stands one block higher
        assertTrue(ex.digivolutions.jogressNew(w.level, 5, "jogress"));
        // The positions are read one tick before the fusion, because the fused digimon is placed
        // where the pair stood at that point.
        w.tick(43);
        double x = (ex.m_20185_() + st.m_20185_()) / 2, z = (ex.m_20189_() + st.m_20189_()) / 2;
        double y = Math.max(ex.m_20186_(), st.m_20186_());
        w.tick(1);

        List<DigimonEntity> all = near(x);
        assertEquals(1, all.size());
        DigimonEntity f = all.get(0);
        // The fused digimon stands at the midpoint of X and Z and at the higher Y.
        assertEquals(List.of("paildramon", x, y, z, 1.4f, 2.0f), List.of(f.getInternalDigimonName(),
                f.m_20185_(), f.m_20186_(), f.m_20189_(), f.m_20205_(), f.m_20206_()));
        // Rounded-up averages: level 25.5 to 26, exp 150.5 to 151, bond 15.5 to 16.
        assertEquals(List.of(26, 151, 16), List.of(f.stats.getLevel(), f.stats.getExp(), f.stats.getBond()));
        assertEquals(List.of(5, 5), List.of(f.stats.getSpeciesGradeATK(), f.stats.getSpeciesGradeSPE()));
        // The nickname comes from the caller, exveemon.
        assertEquals(List.of("Vee", "Desperado Blaster", true), List.of(f.setup.getNickname(), f.setup.getSignature(), f.flys()));
        assertSame(tai, f.m_269323_());
        assertFalse(f.digivolutions.isEvolving());

        f.stats.setLevel(30); // 4 levels gained while fused
        tai.getReceivedMessages().clear();
        // Degenerating with an empty name removes the fused digimon and spawns both rookies.
        f.digivolutions.degenerate(f, "");
        assertTrue(f.m_213877_());
        assertEquals(List.of("Paildramon degenerated!"), tai.getReceivedMessages().stream().map(Component::getString).toList());
        List<DigimonEntity> split = near(x);
        assertEquals(2, split.size());
        DigimonEntity a = split.get(0), b = split.get(1);
        // The rookies stand 0.6 either side of the fused X. The caller's rookie gets back its own
        // exp, nickname, failure flag and win count, and its level is 20 + 4 = 24.
        assertEquals(List.of("agumon", x - 0.6, 24, 100, "Vee", true, 3), List.of(a.getInternalDigimonName(), a.m_20185_(),
                a.stats.getLevel(), a.stats.getExp(), a.setup.getNickname(), a.digivolutions.getFailEvolve(), a.getSpecials().m_128451_("Wins")));
        // The partner's rookie gets 31 + 4 = 35, its own exp, and none of the caller's data.
        assertEquals(List.of("gammamon", x + 0.6, 35, 201, "", false), List.of(b.getInternalDigimonName(), b.m_20185_(),
                b.stats.getLevel(), b.stats.getExp(), b.setup.getNickname(), b.digivolutions.getFailEvolve()));
        assertEquals(List.of(0.8f, 0.9f, "Gamma Gatling"), List.of(b.m_20205_(), b.m_20206_(), b.setup.getSignature()));
        for (DigimonEntity d : split) {
            assertTrue(d.m_21824_() && d.m_269323_() == tai && !d.digivolutions.isEvolving());
        }
    }

    @Test
    void eitherSidesFieldGuideComesBeforeTheCallersLegacyTable() {
        // stingmon's legacy table says Dinobeemon; exveemon's entry says paildramon.
        assertEquals("paildramon", fuse(digi("stingmon", 0, "gammamon", 5), digi("exveemon", 2, "agumon", 5)).getInternalDigimonName());
        // Neither has a jogress entry: the legacy tables join them.
        assertEquals("silphymon", fuse(digi("gatomon", 20, "gammamon", 5), digi("aquilamon", 22, "agumon", 5)).getInternalDigimonName());
        // Placed far from the other pairs so neither can find a partner from another test pair.
        DigimonEntity agu = digi("agumon", -20, "agumon", 5);
        digi("gammamon", -18, "gammamon", 5);
        assertFalse(agu.digivolutions.jogressNew(w.level, 5, "jogress"), "no result for this pair");
    }

    @Test
    void gradesAreRoundedUpAveragesClampedToZeroToSeven() {
        DigimonEntity ex = digi("exveemon", 0, "agumon", 5), st = digi("stingmon", 2, "gammamon", 5);
        ex.stats.setSpeciesGradeHP(3);
        st.stats.setSpeciesGradeHP(4);
        ex.stats.setSpeciesGradeEG(3);
        st.stats.setSpeciesGradeEG(6);
        ex.stats.setSpeciesGradeLUK(9);
        st.stats.setSpeciesGradeLUK(9);
        ex.stats.setPersonalityGradeDEF(-5);
        st.stats.setPersonalityGradeDEF(-5);
        ex.stats.setPersonalityGradeLUK(1);
        st.stats.setPersonalityGradeLUK(2);
        DigimonStats f = fuse(ex, st).stats;
        // HP (3+4)/2 = 3.5 gives 4; EG 4.5 gives 5; LUK 9 is clamped to 7; DEF -5 is clamped to 0;
        // personality LUK 1.5 gives 2.
        assertEquals(List.of(4, 5, 7, 0, 2), List.of(f.getSpeciesGradeHP(), f.getSpeciesGradeEG(), f.getSpeciesGradeLUK(),
                f.getPersonalityGradeDEF(), f.getPersonalityGradeLUK()));
    }

    @Test
    void aFusedDigimonBelowItsStartingLevelSplitsWithTheSavedLevels() {
        DigimonEntity f = fuse(digi("exveemon", 0, "agumon", 20), digi("stingmon", 2, "gammamon", 31));
        // 12 is below the fused starting level of 26, so no levels were gained and each rookie
        // gets back its saved level, 20 and 31.
        f.stats.setLevel(12);
        f.digivolutions.degenerate(f, "");
        assertEquals(List.of(20, 31), near(1).stream().map(d -> d.stats.getLevel()).toList());
    }

    @Test
    void withoutAFreePartnerOfTheSameOwnerNothingHappensAndALostPartnerStopsIt() {
        DigimonEntity ex = digi("exveemon", 0, "agumon", 5);
        // A partner with another owner must be ignored even when it stands in range.
        w.spawn("stingmon", 2, 0, w.player("Matt")).m_21557_(true); // stays put: no flying off
        assertFalse(ex.digivolutions.jogressNew(w.level, 5, "jogress"), "another owner's");
        DigimonEntity st = digi("stingmon", 12, "gammamon", 5);
        // At x = 12 the partner is beyond range 5 of exveemon at 0.
        assertFalse(ex.digivolutions.jogressNew(w.level, 5, "jogress"), "out of reach");
        st.m_7678_(-2, 0, 0, 0, 0);
        st.digivolutions.setEvolving(true);
        // A partner already evolving is refused, and the caller must not be left in the evolving
        // state.
        assertFalse(ex.digivolutions.jogressNew(w.level, 5, "jogress"), "evolving");
        assertFalse(ex.digivolutions.isEvolving());

        st.digivolutions.setEvolving(false);
        assertTrue(ex.digivolutions.jogressNew(w.level, 5, "jogress"));
        w.tick(10);
        // Taking the partner out mid-animation must end the fusion without removing or freezing
        // the caller.
        w.level.removeEntity(st); // unloaded after the start tick froze it
        w.tick(40);
        assertFalse(ex.m_213877_() || ex.digivolutions.isEvolving());
        // Only exveemon and the other owner's stingmon at x = 2 are in the box; no fused digimon
        // appeared.
        assertEquals(List.of("exveemon", "stingmon"), near(0).stream().map(DigimonEntity::getInternalDigimonName).sorted().toList());
        // Adding the partner back releases it, so a later jogress with it can succeed.
        w.level.m_7967_(st); // loaded again: released, so it can fuse again
        assertFalse(st.m_20147_());
        assertTrue(ex.digivolutions.jogressNew(w.level, 5, "jogress"));
        w.tick(44);
        assertTrue(ex.m_213877_() && st.m_213877_(), "fused");
    }
}
