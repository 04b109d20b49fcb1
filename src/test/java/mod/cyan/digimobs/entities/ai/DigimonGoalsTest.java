/*
 * Tests the digimon's follow-owner, random-flying and attack goals, both in a ticking TestWorld
 * with an owner named "Tai" and by calling a goal's own methods by hand. Each test gets a fresh
 * world; agumon and gammamon serve as walkers and aquilamon as the flyer. The states the goals
 * must respect are sitting, the FarmResident flag in getDigimon() data, a current target, a leash,
 * and a spectating owner or target.
 */
package mod.cyan.digimobs.entities.ai;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import mod.cyan.digimobs.TestWorld;
import mod.cyan.digimobs.entities.DigimonEntity;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class DigimonGoalsTest {
    final TestWorld w = new TestWorld();
    final ServerPlayer owner = w.player("Tai");

    /**
     * Takes the square root of m_20280_, so the checks below are in blocks.
     */
    double dist(DigimonEntity d) { return Math.sqrt(d.m_20280_(owner)); }

    /**
     * Places the block's default state at that position.
     */
    void set(int x, int y, int z, Block b) { w.level.m_46597_(new BlockPos(x, y, z), b.m_49966_()); }

    @Test
    void tamedDigimonWalksOrTeleportsToItsOwnerUnlessSittingOrFarmResident() {
        DigimonEntity walker = w.spawn("agumon", 8, 0, owner);
        DigimonEntity far = w.spawn("agumon", 0, 20, owner);
        DigimonEntity sitter = w.spawn("agumon", -8, 0, owner);
        DigimonEntity resident = w.spawn("agumon", 0, -8, owner);
        sitter.m_21839_(true);
        resident.getDigimon().m_128379_("FarmResident", true);
        // Holds the largest change in far's z over a single tick. far starts 20 away, so a
        // teleport shows up as one jump over 10, whereas walking moves it only a little each tick.
        double jump = 0;
        for (int i = 0; i < 100; i++) {
            double z = far.m_20189_();
            w.tick(1);
            jump = Math.max(jump, Math.abs(far.m_20189_() - z));
            // After five ticks the walker, which starts 8 away, must be between 4 and 7.5: it has
            // moved, but it has not jumped.
            if (i == 4) assertTrue(dist(walker) > 4 && dist(walker) < 7.5, "walks, step by step: " + dist(walker));
        }
        assertTrue(dist(walker) < 3, "walked to the owner: " + dist(walker));
        assertTrue(jump > 10 && dist(far) < 6, "teleported beside the owner: " + dist(far));
        assertEquals(0, far.m_20186_(), 1e-6);
        // The sitter and the farm resident must stay exactly where they were spawned, 8 away, to
        // within 1e-6.
        assertEquals(8, dist(sitter), 1e-6);
        assertEquals(8, dist(resident), 1e-6);
    }

    @Test
    void aTamedFlyerOrderedToSitSitsWithoutFlyingOrFightingUntilReleased() {
        DigimonEntity bird = w.spawn("aquilamon", 0, 0, owner);
        DigimonEntity foe = w.spawn("gammamon", 1, 0, null);
        // A nonzero noFlyTicks stops take-off, so the bird is still on the ground for the first
        // tick, before it is ordered to sit.
        bird.noFlyTicks = 10;
        w.tick(1);
        bird.m_21839_(true);
        w.tick(2);
        assertTrue(bird.m_21825_());
        // A hit makes an idle digimon fight back (see hurtDigimonFightsBack), so an unchanged foe
        // health shows that sitting stops this.
        bird.m_6469_(new DamageSource(foe), 1.0F);
        float health = foe.m_21223_();
        for (int i = 0; i < 2000; i++) {
            // The cooldown is cleared on every tick, so only the sit order can keep the bird on
            // the ground for all 2000 ticks.
            bird.noFlyTicks = 0;
            w.tick(1);
            assertTrue(bird.m_20096_() && bird.m_21825_(), "still sitting at " + i);
        }
        assertEquals(health, foe.m_21223_(), "no attack while sitting");
        // The foe and the target are removed before the release, so nothing but the sit order was
        // holding the bird down; it must then take off within 2000 ticks.
        foe.m_146870_();
        bird.m_6710_(null);
        bird.m_21839_(false);
        w.tick(1);
        assertFalse(bird.m_21825_());
        for (int i = 0; i < 2000 && bird.m_20096_(); i++) w.tick(1);
        assertFalse(bird.m_20096_(), "flies again");
    }

    @Test
    void followStartsAndContinuesOnlyWhenFree() {
        DigimonEntity d = w.spawn("agumon", 8, 0, owner);
        w.tick(2);
        d.m_6034_(8, 0, 0);
        // The checks below show the roles of the numbers: 5 away is within the start distance of
        // 6, and 1.5 counts as arrived against the stop distance of 2; the last flag marks the
        // digimon as a flyer.
        DigimonFollowOwnerGoal g = new DigimonFollowOwnerGoal(d, 1.0, 6.0F, 2.0F, false);
        assertTrue(g.m_8036_());
        owner.m_143403_(GameType.SPECTATOR);
        assertFalse(g.m_8036_(), "owner spectating");
        owner.m_143403_(GameType.SURVIVAL);
        d.m_21463_(owner, true);
        assertFalse(g.m_8036_(), "leashed");
        d.m_21463_(null, true);
        d.m_21839_(true);
        assertFalse(g.m_8036_(), "ordered to sit");
        d.m_21839_(false);
        d.m_6034_(5, 0, 0);
        assertFalse(g.m_8036_(), "within the start distance");
        d.m_6034_(8, 0, 0);
        assertTrue(g.m_8036_());
        g.m_8056_();
        // The goal is ticked once after starting, so the continue check is asked of a goal that is
        // actually running.
        g.m_8037_();
        assertTrue(g.m_8045_());
        d.m_21839_(true);
        assertFalse(g.m_8045_(), "sits mid-follow");
        d.m_21839_(false);
        d.getDigimon().m_128379_("FarmResident", true);
        assertFalse(g.m_8036_() || g.m_8045_(), "farm resident");
        d.getDigimon().m_128379_("FarmResident", false);
        d.m_6034_(1.5, 0, 0);
        assertFalse(g.m_8045_(), "arrived");
    }

    @Test
    void teleportLandsOnlyOnAFreeWalkableSpotAwayFromTheOwner() {
        // Near the owner at (0.5, 0, 0.5) only (3,3), (2,2: too close), (-3,-3: on leaves) and
        // (-3,3: water) are open.
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++)
                if (x != 0 || z != 0) {
                    set(x, 0, z, Blocks.f_50069_);
                    set(x, 1, z, Blocks.f_50069_);
                }
        for (int[] c : new int[][] {{3, 3}, {2, 2}, {-3, -3}, {-3, 3}}) {
            set(c[0], 0, c[1], Blocks.f_50016_);
            set(c[0], 1, c[1], Blocks.f_50016_);
        }
        set(-3, -1, -3, Blocks.f_50050_);
        set(-3, 0, 3, Blocks.f_49990_);
        owner.m_6034_(0.5, 0, 0.5);
        // Spawned 20 away so the start check passes every time. x is reset to 20.5 in each round,
        // giving 2000 separate tries, and a round whose x stays at 20.5 found no spot.
        DigimonEntity d = w.spawn("agumon", 20.5, 0.5, owner);
        for (boolean flyer : new boolean[] {false, true}) {
            DigimonFollowOwnerGoal g = new DigimonFollowOwnerGoal(d, 1.0, 6.0F, 2.0F, flyer);
            Map<String, Integer> spots = new HashMap<>();
            for (int i = 0; i < 2000; i++) {
                d.m_6034_(20.5, 0, 0.5);
                assertTrue(g.m_8036_());
                g.m_8056_();
                g.m_8037_();
                // Counts landings by position string, such as "3.5,0.0,3.5".
                if (d.m_20185_() != 20.5) spots.merge(d.m_20185_() + "," + d.m_20186_() + "," + d.m_20189_(), 1, Integer::sum);
            }
            assertTrue(spots.containsKey("3.5,0.0,3.5") && spots.containsKey("-2.5,0.0,3.5"), spots.toString());
            // A walker lands only on (3,3) and on the water at (-3,3); a flyer may also use the
            // leaves at (-3,-3); (2,2) is never used.
            assertEquals(flyer ? 3 : 2, spots.size(), spots.toString());
            assertEquals(flyer, spots.containsKey("-2.5,0.0,-2.5"));
        }
    }

    @Test
    void airborneFlyerDriftsAndInTimeLands() {
        for (int x = -20; x <= 20; x++) // an aviary: walls and a roof at y = 8
            for (int z = -20; z <= 20; z++)
                for (int y = 0; y <= 8; y++)
                    if (y == 8 || Math.abs(x) == 20 || Math.abs(z) == 20) set(x, y, z, Blocks.f_50069_);
        DigimonEntity walker = w.spawn("agumon", 5, 0, null);
        boolean drifted = false, sank = false;
        // Up to 40 birds are tried, until one has drifted more than 3 blocks and another has not
        // drifted at all; both outcomes must occur.
        for (int i = 0; i < 40 && !(drifted && sank); i++) {
            DigimonEntity bird = w.spawn("aquilamon", 0, 0, null);
            bird.m_6034_(0, 4, 0);
            w.tick(1);
            // Read after one tick at height 4: a drifting bird gets up to 3000 ticks to land, a
            // non-drifting one only 20.
            boolean drifting = bird.isFlyingDrift;
            double moved = 0;
            for (int t = 0; t < (drifting ? 3000 : 20) && !bird.m_20096_(); t++) {
                w.tick(1);
                moved = Math.max(moved, Math.abs(bird.m_20185_()) + Math.abs(bird.m_20189_()));
                // On every tick the agumon must stay on the ground at y 0 and never drift.
                assertTrue(walker.m_20096_() && walker.m_20186_() == 0 && !walker.isFlyingDrift);
            }
            assertTrue(bird.m_20096_() && bird.m_20186_() == 0, "landed");
            drifted |= drifting && moved > 3;
            sank |= !drifting;
            // Each bird is removed, so the next one has the aviary to itself.
            bird.m_146870_();
        }
        assertTrue(drifted && sank);
    }

    @Test
    void flyingStartConditionsAndGroundCooldownRange() {
        DigimonEntity bird = w.spawn("aquilamon", 0, 0, null);
        DigimonEntity agu = w.spawn("agumon", 5, 0, null);
        w.tick(1);
        bird.noFlyTicks = 0;
        RandomFlyingGoal g = new RandomFlyingGoal(bird);
        // With the cooldown cleared and no other state set, the ticked bird may start. Each check
        // below sets one blocking state and then undoes it.
        assertTrue(g.m_8036_());
        assertFalse(new RandomFlyingGoal(agu).m_8036_(), "does not fly");
        bird.m_6710_(agu);
        assertFalse(g.m_8036_(), "has a target");
        bird.m_6710_(null);
        bird.m_21837_(true);
        assertFalse(g.m_8036_(), "sitting");
        bird.m_21837_(false);
        bird.getDigimon().m_128379_("FarmResident", true);
        assertFalse(g.m_8036_(), "farm resident");
        bird.getDigimon().m_128379_("FarmResident", false);
        bird.noFlyTicks = 3;
        assertFalse(g.m_8036_(), "cooling down");
        w.tick(3);
        // Three ticks take noFlyTicks from 3 down to 0.
        assertEquals(0, bird.noFlyTicks, "the tick drains it");
        int min = 999, max = 0;
        // Loops until both ends of the ground cooldown, 160 and 360, have appeared, giving up
        // after 100000 tries; each try restarts the goal on the ground with no cooldown.
        for (int i = 0; i < 100000 && (min > 160 || max < 360); i++) {
            bird.noFlyTicks = 0;
            bird.m_6853_(true);
            g.m_8056_();
            // A start either sets a ground cooldown, recorded here, or takes off with upward speed
            // of at least 0.42 and isFlyingDrift set.
            if (bird.noFlyTicks > 0) {
                min = Math.min(min, bird.noFlyTicks);
                max = Math.max(max, bird.noFlyTicks);
            } else {
                assertTrue(bird.m_20184_().f_82480_ >= 0.42 && bird.isFlyingDrift, "took off");
                g.m_8037_(); // ticked in the same game tick, before it has left the ground
                bird.m_6853_(false);
                // After leaving the ground the goal must carry on without setting a cooldown, so a
                // take-off is never mistaken for a landing.
                assertTrue(g.m_8045_() && bird.noFlyTicks == 0, "a take-off is no landing");
            }
        }
        assertEquals(160, min);
        assertEquals(360, max);
    }

    @Test
    void hurtDigimonFightsBack() {
        DigimonEntity attacker = w.spawn("gammamon", 0, 0, null);
        // The victim starts 6 away; after being hit it must pick the attacker as its target within
        // 2 ticks, then within 60 ticks close to under 2 and damage it.
        DigimonEntity victim = w.spawn("agumon", 6, 0, null);
        w.tick(3);
        victim.m_6469_(new DamageSource(attacker), 1.0F);
        float health = attacker.m_21223_();
        w.tick(2);
        assertSame(attacker, victim.m_5448_());
        w.tick(60);
        assertTrue(Math.sqrt(victim.m_20280_(attacker)) < 2, "closed in");
        assertTrue(attacker.m_21223_() < health, "hit it");
    }

    @Test
    void attackStartsAndContinuesOnlyWhenFreeAndRecoversWhenStuck() {
        DigimonEntity agu = w.spawn("agumon", 0, 0, null);
        DigimonEntity foe = w.spawn("gammamon", 10, 0, null);
        w.tick(1);
        DigimonAttackGoal g = new DigimonAttackGoal(agu, 1.0, true, 0);
        assertFalse(g.m_8036_(), "no target");
        // Any living target will do, here the owner player; once the target spectates, the
        // continue check fails.
        agu.m_6710_(owner);
        assertTrue(g.m_8036_() && g.m_8045_());
        owner.m_143403_(GameType.SPECTATOR);
        assertFalse(g.m_8045_(), "target spectating");
        agu.m_6710_(foe);
        agu.getDigimon().m_128379_("FarmResident", true);
        assertFalse(g.m_8036_() || g.m_8045_(), "farm resident");
        agu.getDigimon().m_128379_("FarmResident", false);
        g.m_8056_();
        // On each tick f_19862_ is set and navigation is stopped, so the goal sees a digimon that
        // is stuck. It must request a path only on ticks 1 and 12, and only on tick 12 nudge the
        // digimon with a speed of 0.08 along both x and z.
        for (int i = 1; i <= 12; i++) {
            agu.f_19862_ = true;
            agu.m_21573_().m_26573_();
            g.m_8037_();
            assertEquals(i == 12 ? 0.08 : 0, Math.abs(agu.m_20184_().f_82479_), 1e-9, "tick " + i);
            assertEquals(i == 1 || i == 12, !agu.m_21573_().m_26571_(), "paths at " + i);
        }
        assertEquals(0.08, Math.abs(agu.m_20184_().f_82481_), 1e-9, "nudged sideways");
    }

    @Test
    void aFlyerHoveringInReachOfAnAirborneTargetIsNotKickedAsStuck() {
        DigimonEntity bird = w.spawn("aquilamon", 0, 0, null), foe = w.spawn("aquilamon", 1.5, 0, null);
        for (DigimonEntity d : new DigimonEntity[] {bird, foe}) {
            d.m_6034_(d.m_20185_(), 4, 0);
            d.m_6853_(false);
        }
        bird.m_6710_(foe);
        DigimonAttackGoal g = new DigimonAttackGoal(bird, 1.0, true, 0);
        g.m_8056_();
        for (int i = 0; i < 30; i++) g.m_8037_();
        // Both birds are at y 4, 1.5 apart; after 30 ticks the attacker has no motion at all, so
        // hovering in reach does not count as stuck.
        assertEquals(0, bird.m_20184_().m_82556_(), 1e-12, "hovers in reach");
        foe.m_6034_(10, 4, 0); // out of reach, and held still: stuck, so kicked up
        for (int i = 0; i < 10; i++) g.m_8037_();
        // Once the foe is 10 away and still, the bird counts as stuck, and within 10 ticks it gets
        // an upward speed of 0.18.
        assertEquals(0.18, bird.m_20184_().f_82480_, 1e-9);
    }

    /** Counts the attack each roll picks: a special's slot, or 3 for the plain one. */
    static class Probe extends DigimonAttackGoal {
        /**
         * Slots 0 to 2 count the specials and slot 3 the plain attack; both methods are
         * overridden, so a pick is recorded without being performed.
         */
        final int[] picks = new int[4];

        Probe(DigimonEntity d) { super(d, 1.0, true, 0); }

        @Override
        protected void checkAndPerformSpecialAttack(LivingEntity t, double d, int slot) { picks[slot]++; }

        @Override
        protected void m_6739_(LivingEntity t, double d) { picks[3]++; }
    }

    @Test
    void specialsOnlyAgainstUntamedDigimonFightsInPriorityOrder() {
        DigimonEntity agu = w.spawn("agumon", 0, 0, null);
        DigimonEntity foe = w.spawn("gammamon", 1, 0, null);
        Probe p = new Probe(agu);
        for (int i = 0; i < 20000; i++) p.checkForTypeOfAttack(foe, 0);
        // These rates encode the priority order: the signature is picked 1 in 5 times (0.2),
        // special1 is picked in 1 of 10 of the remaining 0.8 (0.08), and special2 in 1 of 10 of
        // the 0.72 left after that (0.072).
        assertEquals(0.2, p.picks[0] / 20000.0, 0.03, "signature first, 1 in 5");
        assertEquals(0.08, p.picks[1] / 20000.0, 0.02, "then special1");
        assertEquals(0.072, p.picks[2] / 20000.0, 0.02, "then special2");
        agu.setup.setSignature("");
        p = new Probe(agu);
        for (int i = 0; i < 2000; i++) p.checkForTypeOfAttack(foe, 0);
        assertEquals(0, p.picks[0], "an empty move is never used");
        // First against the owner player, then against foe with agu's m_7105_ set to true; in both
        // cases every roll must be the plain attack.
        for (LivingEntity target : new LivingEntity[] {owner, foe}) {
            agu.m_7105_(target == foe);
            p = new Probe(agu);
            for (int i = 0; i < 2000; i++) p.checkForTypeOfAttack(target, 0);
            assertEquals(2000, p.picks[3], "plain attacks only");
        }
    }

    @Test
    void hitsAndSpecialsFollowTheStatsDelay() {
        DigimonEntity agu = w.spawn("agumon", 0, 0, null);
        DigimonEntity foe = w.spawn("gammamon", 1, 0, null);
        // A delay of 7 sets the cooldown after any hit on a digimon; against the owner player the
        // cooldown is a fixed 20.
        agu.stats.setDelay(7);
        agu.m_6710_(foe);
        DigimonAttackGoal g = new DigimonAttackGoal(agu, 1.0, true, 0);
        float h = foe.m_21223_();
        // Slot 1 at distance 100 is out of reach and does nothing; at distance 1 it plays "Claw
        // Attack" and damages the foe.
        g.checkAndPerformSpecialAttack(foe, 100, 1);
        assertEquals(h, foe.m_21223_(), "out of reach");
        g.checkAndPerformSpecialAttack(foe, 1, 1);
        assertEquals("Claw Attack", agu.animation);
        assertTrue(foe.m_21223_() < h, "the move hits");
        assertEquals(7, g.m_25565_());
        h = foe.m_21223_();
        // Straight after the special, the same goal refuses a plain hit because it is cooling
        // down, while a fresh goal hits at once.
        g.m_6739_(foe, 1);
        assertEquals(h, foe.m_21223_(), "cooling down");
        g = new DigimonAttackGoal(agu, 1.0, true, 0);
        g.m_6739_(foe, 1);
        assertTrue(foe.m_21223_() < h);
        assertEquals(7, g.m_25565_());
        g = new DigimonAttackGoal(agu, 1.0, true, 0);
        g.m_6739_(owner, 1);
        assertEquals(20, g.m_25565_(), "fixed cooldown against others");
    }
}
