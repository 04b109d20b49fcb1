package mod.cyan.digimobs.entities.ai;

import java.util.EnumSet;

import mod.cyan.digimobs.entities.DigimonEntity;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Airborne-digimon wander AI:
 *  - The digimon drifts through the air for a random number of ticks, or
 *    descends in a landing phase.
 *  - Once it touches the ground, {@link DigimonEntity#noFlyTicks} is set to a
 *    random grace value and {@link #m_8036_} refuses to start again until
 *    that timer has drained.
 */
public class RandomFlyingGoal extends Goal {
    private final DigimonEntity digimon;

    private enum Phase {
        DRIFT,
        LANDING
    }

    private Phase phase = Phase.DRIFT;
    private int airTicks;
    private int landingGrace;
    private int retargetDriftTicks;
    private Vec3 drift;
    
    // Tick ranges for the grounded cooldown and for the flight time.
    private static final int GROUND_MIN = 160;
    private static final int GROUND_MAX = 360;
    private static final int AIR_MIN = 160;
    private static final int AIR_MAX = 360;

    public RandomFlyingGoal(DigimonEntity digimon) {
        this.digimon = digimon;
        // Holds the MOVE flag, so other goals that also claim MOVE do not run alongside this one.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (!digimon.flys())
            return false;
        if (digimon.m_5448_() != null)
            return false;
        if (digimon.m_20069_())
            return false;
        if (digimon.isFarmResident())
            return false;
        // Respect the grounded grace cap so the digimon isn't sent straight back up into the sky
        if (digimon.noFlyTicks > 0)
            return false;
        // m_21825_ blocks a start here but is not checked again in m_8045_. A running goal instead
        // switches to LANDING in m_8037_.
        if (digimon.m_21825_())
            return false;
        return true;
    }

    @Override
    public void m_8056_() {
        RandomSource rand = digimon.m_217043_();
        digimon.isFlyingDrift = false;
        if (digimon.m_20096_()) {
            // 50/50 to stay grounded or take off
            if (rand.m_188499_()) {
                // Stay grounded
                digimon.isFlyingDrift = false;
                // The +1 makes GROUND_MAX reachable: 160 plus 0 to 200 gives a cooldown of 160 to
                // 360 ticks.
                digimon.noFlyTicks = GROUND_MIN + rand.m_188503_(GROUND_MAX - GROUND_MIN + 1);
                // With airTicks at 0 and m_20096_ true, m_8045_ ends the goal straight after this
                // start.
                airTicks = 0;
                drift = null;
                return;
            }
            // Take off
            digimon.m_21573_().m_26573_();
            Vec3 v = digimon.m_20184_();
            // An upward speed of at least 0.42 is applied. A larger upward speed that is already
            // present is kept.
            digimon.m_20334_(v.f_82479_, Math.max(v.f_82480_, 0.42), v.f_82481_);
            digimon.isFlyingDrift = true;
            phase = Phase.DRIFT;
            // Random duration of flight
            airTicks = AIR_MIN + rand.m_188503_(AIR_MAX - AIR_MIN + 1);
            retargetDriftTicks = 0;
            drift = randomDrift(rand);
            faceDrift();
            return;
        }
        digimon.m_21573_().m_26573_();
        // When started in the air, 35 in 100 go straight to LANDING and the rest drift.
        if (rand.m_188503_(100) < 35) {
            phase = Phase.LANDING;
            digimon.isFlyingDrift = false;
            // Both counters run down together, so LANDING lasts at most 200 ticks even if the
            // ground is never reached.
            landingGrace = 200;
            airTicks = 200;
            drift = null;
            
        } else {
            phase = Phase.DRIFT;
            digimon.isFlyingDrift = true;
            airTicks = AIR_MIN + rand.m_188503_(AIR_MAX - AIR_MIN + 1);
            retargetDriftTicks = 0;
            drift = randomDrift(rand);
            faceDrift();
        }
    }

    @Override
    public void m_8037_() {
        // Sitting while airborne forces the landing phase.
        if (digimon.m_21825_() && !digimon.m_20096_() && !digimon.m_20069_()) {
            if (phase == Phase.DRIFT) {
                landingGrace = 200;
                airTicks = 200;
            }
            phase = Phase.LANDING;
            drift = null;
            
        }
        // This flag is rewritten from the phase every tick, so a switch to LANDING clears it at
        // once.
        digimon.isFlyingDrift = phase == Phase.DRIFT;
        // A take-off ticked before the digimon has left the ground still rises, so it is no landing.
        if (digimon.m_20096_() && digimon.m_20184_().f_82480_ <= 0) {
            // Only a drained timer is refilled, so staying on the ground does not keep pushing the
            // cooldown back.
            if (digimon.noFlyTicks <= 0) {
                RandomSource rand = digimon.m_217043_();
                digimon.noFlyTicks = GROUND_MIN + rand.m_188503_(GROUND_MAX - GROUND_MIN + 1);
            }
            airTicks = 0;
            return;
        }
        digimon.m_21573_().m_26573_();
        Vec3 v = digimon.m_20184_();
        if (phase == Phase.DRIFT) {
            // retargetDriftTicks starts at 0, so the first DRIFT tick picks a fresh drift. Later
            // picks come every 40 to 99 ticks.
            if (--retargetDriftTicks <= 0) {
                RandomSource rand = digimon.m_217043_();
                drift = randomDrift(rand);
                faceDrift();
                retargetDriftTicks = 40 + rand.m_188503_(60);
            }
            if (drift != null) {
                // Vertical speed stays within ±0.12. Horizontal speed becomes (v + d) * 0.9 each
                // tick and settles at 9d, so a d of 0.075 gives 0.675.
                double ny = Mth.m_14008_(v.f_82480_ + drift.f_82480_, -0.12D, 0.12D);
                digimon.m_20334_((v.f_82479_ + drift.f_82479_) * 0.90D, ny, (v.f_82481_ + drift.f_82481_) * 0.90D);
            }
        } else {
            digimon.isFlyingDrift = false;
            // The digimon sinks by 0.12 per tick, capped at 0.45 down and 0.20 up. Horizontal
            // speed decays by 8% each tick.
            double ny = Mth.m_14008_(v.f_82480_ - 0.12D, -0.45D, 0.20D);
            digimon.m_20334_(v.f_82479_ * 0.92D, ny, v.f_82481_ * 0.92D);
            if (--landingGrace <= 0) {
                airTicks = 0;
            }
        }
        airTicks--;
    }

    @Override
    public boolean m_8045_() {
        if (!digimon.flys())
            return false;
        if (digimon.m_5448_() != null)
            return false;
        if (digimon.m_20069_())
            return false;
        if (digimon.isFarmResident())
            return false;
        if (digimon.m_20096_())
            return false;
        return airTicks > 0;
    }

    @Override
    public void m_8041_() {
        digimon.isFlyingDrift = false;
        drift = null;
        airTicks = 0;
    }


    private Vec3 randomDrift(RandomSource rand) {
        
        double dx = rand.m_188500_() * 2.6D - 1.3D;
        double dz = rand.m_188500_() * 2.6D - 1.3D;
        double dy = rand.m_188500_() * 0.50D - 0.25D;
        Vec3 dir = new Vec3(dx, dy, dz);
        // A vector this close to zero has no usable direction, so +X is used instead and every
        // drift keeps a direction.
        if (dir.m_82556_() < 1.0E-4D) {
            dir = new Vec3(1, 0, 0);
        }
        return dir.m_82541_().m_82490_(0.075D);
    }

    private void faceDrift() {
        // In LANDING, drift is null, so the facing is left unchanged.
        if (drift == null) {
            return;
        }

        // Turn the drift direction into a yaw in degrees
        digimon.m_146922_((float) (Mth.m_14136_(drift.f_82481_, drift.f_82479_) * 57.2957763671875D) - 90.0F);
        digimon.f_20883_ = digimon.m_146908_();
    }
}
