/*
 * Runs the melee chase-and-attack for a DigimonEntity on the ground, through the air and in water,
 * and chooses between a plain hit and a special move. Each tick m_8037_ measures the squared
 * distance to the target once. That value then feeds stuck detection, flight handling, repathing,
 * swim steering and finally the attack choice, in that order. The ground and air stuck counters
 * share one sampled position, which is refreshed only when f_19797_ is a multiple of four. One
 * cooldown, ticksUntilNextAttack, gates plain and special attacks alike. m_6639_ supplies the
 * squared reach that every stage compares against.
 */
package mod.cyan.digimobs.entities.ai;

import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.util.Tools;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class DigimonAttackGoal extends MeleeAttackGoal {
	protected final DigimonEntity mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private double pathedTargetX;
	private double pathedTargetY;
	private double pathedTargetZ;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;
	private double lastStuckX;
	private double lastStuckZ;
	private int stuckTicks;
	private double lastStuckY;
	private int airStuckTicks;

	private float prevMaxUpStep;
	
	public DigimonAttackGoal(DigimonEntity creature, double speedIn, boolean useLongMemory,int state) {
		super(creature, speedIn, useLongMemory);
		this.mob = creature;
		this.speedModifier = speedIn;

		this.followingTargetEvenIfNotSeen = useLongMemory;

	}

	@Override
	public boolean m_8036_() {
		// A farm resident never starts this goal, whatever the parent check would return.
		if(mob.isFarmResident())return false;
		
		return super.m_8036_();
	}

	/**
	 * Keeps running only while the target exists, passes m_6084_ and has its block position
	 * accepted by m_21444_. A Player target also needs both m_5833_ and m_7500_ to be false.
	 */
	public boolean m_8045_() {
		if(mob.isFarmResident())return false;
		
		LivingEntity target = this.mob.m_5448_();
		if (target == null) {
			return false;
		} else if (!target.m_6084_()) {
			return false;
		} else if (!mob.m_21444_(target.m_20183_())) {
			return false;
		} else {
			return (!(target instanceof Player)
					|| !target.m_5833_() && !((Player) target).m_7500_());
		}
	}

	@Override
	public void m_8056_() {
		super.m_8056_();

		// Seeds the stuck baseline with the current position, so the first movement delta is
		// measured from here and not from values left over from an earlier run.
		lastStuckX = mob.m_20185_();
		lastStuckZ = mob.m_20189_();
		stuckTicks = 0;
		airStuckTicks = 0;
		
		// Saved so m_8041_ can put back exactly the value this goal raised.
		prevMaxUpStep = mob.m_274421_();

		// let the mob step up full blocks while chasing
		mob.m_274367_(Math.max(prevMaxUpStep, 1.0f));
	}

	@Override
	public void m_8041_() {
		super.m_8041_();
		this.mob.m_21561_(false);
		// Clearing the cooldown lets the next run attack on its first tick in reach.
		this.ticksUntilNextAttack = 0;
		// Restores the step height raised in m_8056_. Without this, the raised value would outlive
		// the chase.
		mob.m_274367_(prevMaxUpStep);
	}

	public void m_8037_() {
		LivingEntity target = this.mob.m_5448_();
		if (target == null)return;
		
		this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);

		// A squared distance, compared against the squared reach from m_6639_.
		double distanceSqr = this.mob.m_262793_(target);

		// ground stuck detection: repath and nudge sideways when blocked
		if (!mob.m_20069_() && mob.m_20096_()) {
			// Only horizontal motion since the last sample counts. Under about 0.028 blocks
			// (0.0008 squared) is treated as not moving.
			double dx = mob.m_20185_() - lastStuckX;
			double dz = mob.m_20189_() - lastStuckZ;
			double movedSqr = dx * dx + dz * dz;

			boolean notMoving = movedSqr < 0.0008;
			boolean hardPush = this.mob.f_19862_ || notMoving;

			// Rises by one per blocked tick and falls by one per free tick, so brief bumps decay
			// instead of piling up.
			if (hardPush) {
				stuckTicks++;
			} else {
				if (stuckTicks > 0) stuckTicks--;
			}

			// Twelve net blocked ticks force a new path, but only beyond 1.25 times the squared
			// reach. A mob standing still next to its target is not treated as stuck.
			if (stuckTicks >= 12 && distanceSqr > this.m_6639_(target) * 1.25) {
				stuckTicks = 0;
				ticksUntilNextPathRecalculation = 0;

				this.mob.m_21573_().m_5624_(target, this.speedModifier);

				// The ±0.08 nudge on x and z is added only when f_19862_ is set, with each sign
				// picked independently.
				if (this.mob.f_19862_) {
					this.mob.m_20256_(
							this.mob.m_20184_().m_82520_(mob.m_217043_().m_188499_() ? 0.08 : -0.08, 0,
									mob.m_217043_().m_188499_() ? 0.08 : -0.08));
				}
			}
		} else {
			// Any tick in water or off the ground clears the ground counter.
			stuckTicks = 0;
		}
		
		// air stuck detection for flyers; hovering in reach is no stall
		if (mob.flys() && !mob.m_20069_() && !mob.m_20096_() && distanceSqr > this.m_6639_(target)) {
			// Vertical motion counts at a quarter weight. A flyer rising 0.1 blocks contributes
			// 0.01 × 0.25 = 0.0025, which alone clears the 0.0012 threshold.
			double dx = mob.m_20185_() - lastStuckX;
			double dy = mob.m_20186_() - lastStuckY;
			double dz = mob.m_20189_() - lastStuckZ;
			double movedSqr = dx * dx + dz * dz + (dy * dy) * 0.25;

			boolean hardPush = mob.f_19862_ || movedSqr < 0.0012;

			if (hardPush) {
				airStuckTicks++;
			} else {
				if (airStuckTicks > 0) airStuckTicks--;
			}

			// After ten net stalled ticks the flyer repaths and gets a random ±0.12 kick on x and
			// z plus 0.18 upward. Vertical speed is clamped to -0.20..0.35 and horizontal speed is
			// damped by 0.9, so a still mob ends at ±0.108 on each axis.
			if (airStuckTicks >= 10) {
				airStuckTicks = 0;
				ticksUntilNextPathRecalculation = 0;

				mob.m_21573_().m_5624_(target, this.speedModifier);

				Vec3 v = mob.m_20184_();
				double kickX = (mob.m_217043_().m_188499_() ? 0.12 : -0.12);
				double kickZ = (mob.m_217043_().m_188499_() ? 0.12 : -0.12);
				double kickY = 0.18;

				mob.m_20334_((v.f_82479_ + kickX) * 0.90, Mth.m_14008_(v.f_82480_ + kickY, -0.20, 0.35), (v.f_82481_ + kickZ) * 0.90);
			}
		} else {
			airStuckTicks = 0;
		}

		// Sampling only every fourth tick makes the movement thresholds measure several ticks of
		// travel, not a single one.
		if ((this.mob.f_19797_ & 3) == 0) {
			lastStuckX = mob.m_20185_();
			lastStuckY = mob.m_20186_();
			lastStuckZ = mob.m_20189_();
		}

		boolean targetAir = mob.flys() && !mob.m_20069_() && targetIsAirborne(target);

		// A flyer out of water takes off toward an airborne target. Otherwise, if it is already in
		// the air within eight times the squared reach, it is pulled down to fight on the ground.
		if (mob.flys() && !mob.m_20069_()) {
			if (targetAir) {
				tryCombatTakeoff(target);
			} else {
				double reachSqr = this.m_6639_(target);
				if (!mob.m_20096_() && distanceSqr <= reachSqr * 8.0) {
					forceLanding();
				}
			}
		}

		// A repath is due once the countdown has expired and one of three things holds: the stored
		// position is still the origin, the target has moved at least one block from it, or a 5%
		// roll succeeds.
		boolean shouldRepath = this.ticksUntilNextPathRecalculation <= 0 && ((pathedTargetX == 0.0 && pathedTargetY == 0.0 && pathedTargetZ == 0.0)
				|| target.m_20275_(pathedTargetX, pathedTargetY, pathedTargetZ) >= 1.0
				|| this.mob.m_217043_().m_188501_() < 0.05F);

		if (shouldRepath) {
			pathedTargetX = target.m_20185_();
			pathedTargetY = target.m_20186_();
			pathedTargetZ = target.m_20189_();
			// Base wait is 4 plus the stats delay, plus 10 ticks beyond 32 blocks (1024 squared)
			// or 5 beyond 16 blocks (256 squared). A delay of 6 at 20 blocks (400 squared) gives 4
			// + 6 + 5 = 15 ticks.
			this.ticksUntilNextPathRecalculation = (int) (4.0F + mob.stats.getDelay());
			if (distanceSqr > 1024.0) {
				this.ticksUntilNextPathRecalculation += 10;
			} else if (distanceSqr > 256.0) {
				this.ticksUntilNextPathRecalculation += 5;
			}

			// Swimmers in water skip path navigation, because the swim block below steers them
			// directly.
			if (!mob.m_20069_() || !mob.swims()) {
				// An airborne flyer chasing an airborne target stops its path and relies on the
				// direct steering that follows.
				if (targetAir && !mob.m_20096_() && mob.flys() && !mob.f_19862_) {
					mob.m_21573_().m_26573_();
				} else {
					mob.m_21573_().m_5624_(target, this.speedModifier);
				}
			}
		}

		// steer directly through the air toward an airborne target
		if (mob.flys() && !mob.m_20069_() && targetAir && !mob.m_20096_() && !mob.f_19862_) {
			mob.m_21573_().m_26573_();

			double reachSqr = this.m_6639_(target);
			if (distanceSqr > reachSqr) {
				Vec3 to = target.m_20182_().m_82546_(mob.m_20182_());

				double dy = to.f_82480_;
				// Vertical steering is 2% of the height gap, capped at ±0.06. A target 5 blocks
				// above adds 0.06, not 0.1.
				double ySteer = Mth.m_14008_(dy * 0.02, -0.06, 0.06);

				Vec3 horiz = new Vec3(to.f_82479_, 0, to.f_82481_);
				// The push is skipped when the target is almost straight above or below, because
				// normalising a near-zero horizontal vector gives no usable direction.
				if (horiz.m_82556_() > 1.0E-4) {
					// Adds a 0.085 step toward the target, then damps by 0.9. The yaw is taken
					// from the same direction so the body faces the way it travels.
					Vec3 dir = horiz.m_82541_().m_82490_(0.085);

					Vec3 v = mob.m_20184_();
					double newY = Mth.m_14008_(v.f_82480_ + ySteer, -0.25, 0.25);

					mob.m_20334_((v.f_82479_ + dir.f_82479_) * 0.90, newY, (v.f_82481_ + dir.f_82481_) * 0.90);

					float yaw = (float) (Mth.m_14136_(dir.f_82481_, dir.f_82479_) * (180F / Math.PI)) - 90.0F;
					mob.m_146922_(yaw);
					mob.f_20883_ = mob.m_146908_();
				}
			} else {
				// Inside reach the flyer brakes: it keeps 85% of its horizontal speed and 60% of
				// its vertical speed, capped at ±0.12, so it hovers near the target.
				Vec3 v = mob.m_20184_();
				mob.m_20334_(v.f_82479_ * 0.85, Mth.m_14008_(v.f_82480_ * 0.60, -0.12, 0.12), v.f_82481_ * 0.85);
			}
		}

		if (mob.m_20069_() && mob.swims()) {
			// Swimmers stop at 0.75 of the squared reach. Farther out they add a 0.05 step toward
			// the target, vertical included, then damp by 0.9. Inside that range their motion is
			// zeroed.
			if (distanceSqr > this.m_6639_(target) * 0.75) {
				Vec3 toTarget = target.m_20182_().m_82546_(mob.m_20182_());
				if (toTarget.m_82556_() > 0.01) {
					Vec3 moveVec = toTarget.m_82541_().m_82490_(0.05);
					Vec3 currentMotion = mob.m_20184_();
					mob.m_20256_(currentMotion.m_82549_(moveVec).m_82490_(0.90));
					float yaw = (float) (Mth.m_14136_(moveVec.f_82481_, moveVec.f_82479_) * (180F / Math.PI)) - 90.0F;
					mob.m_146922_(yaw);
					mob.f_20883_ = mob.m_146908_();
				}
			} else {
				mob.m_20256_(Vec3.f_82478_);
			}
		}

		// The cooldown ticks down before the attack check, floored at zero.
		this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
		
		// A special move can be rolled only when m_21824_ is false; otherwise only a plain attack
		// is tried.
		if(!mob.m_21824_())checkForTypeOfAttack(target,distanceSqr);else m_6739_(target,distanceSqr);

		this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
	
	}
	
	private void glideToward(LivingEntity target, double speedScale) {
	    Vec3 toTarget = target.m_20182_().m_82546_(mob.m_20182_());
	    if (toTarget.m_82556_() > 0.01) {
	        Vec3 moveVec = toTarget.m_82541_().m_82490_(speedScale);
	        Vec3 currentMotion = mob.m_20184_();
	        mob.m_20256_(currentMotion.m_82549_(moveVec).m_82490_(0.9));
	        mob.m_146922_((float) Math.toDegrees(Math.atan2(moveVec.f_82481_, moveVec.f_82479_)) - 90.0F);
	        mob.f_20883_ = mob.m_146908_();
	        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
	    }
	}

	/**
	 * Sets upward speed to at least 0.42 when the target is beyond twice the squared reach, or
	 * when its y plus 0.25 is more than 0.60 above the mob. A target 1.0 higher gives 1.25 and
	 * triggers the takeoff. Any failed guard returns with no effect.
	 */
	private void tryCombatTakeoff(LivingEntity target) {
		if (!mob.flys()) return;
		if (!mob.m_20096_()) return;
		if (mob.noFlyTicks > 0) return;
		if (mob.m_21825_()) return;
		if (mob.m_20069_()) return;

		double distanceSqr = mob.m_262793_(target);
		double reachSqr = this.m_6639_(target);

		double dy = (target.m_20186_() + 0.25) - mob.m_20186_();

		if (distanceSqr > reachSqr * 2.0 || dy > 0.60) {
			Vec3 v = mob.m_20184_();
			mob.m_20334_(v.f_82479_, Math.max(v.f_82480_, 0.42), v.f_82481_);
		}
	}

	/**
	 * An airborne DigimonEntity that flys counts at any height. Any other target counts only when
	 * its y is more than 0.60 above the mob's.
	 */
	private boolean targetIsAirborne(LivingEntity target) {
		if (target == null) return false;

		if (target instanceof DigimonEntity digi) {
			if (digi.flys() && !digi.m_20096_()) return true;
		}

		double dy = target.m_20186_() - mob.m_20186_();
		return dy > 0.60;
	}

	/**
	 * Pushes down by 0.12 per tick with vertical speed clamped to -0.45..0.20, and bleeds 2% of
	 * horizontal speed.
	 */
	private void forceLanding() {
		if (!mob.flys()) return;
		if (mob.m_20096_()) return;

		Vec3 v = mob.m_20184_();
		mob.m_20334_(v.f_82479_ * 0.98, Mth.m_14008_(v.f_82480_ - 0.12, -0.45, 0.20), v.f_82481_ * 0.98);
	}

	/**
	 * Rolls for the signature first (Tools.getRandomNumber(1, 5) equal to 1), then special 1 and
	 * special 2 (range 1 to 10). Only DigimonEntity targets with that slot set qualify. The first
	 * successful roll is used even if reach then blocks it, and only when all three fail is a
	 * plain attack tried.
	 */
	protected void checkForTypeOfAttack(LivingEntity target, double squareddistance) {
		if(!mob.m_21824_() && target instanceof DigimonEntity && !mob.setup.getSignature().isEmpty() && !mob.setup.getSignature().equals("")  && Tools.getRandomNumber(1, 5) == 1) {
			checkAndPerformSpecialAttack(target, squareddistance,0);
		}else
		if(!mob.m_21824_() && target instanceof DigimonEntity && !mob.setup.getSpecial1().isEmpty() && !mob.setup.getSpecial1().equals("")  && Tools.getRandomNumber(1, 10) == 1) {
			checkAndPerformSpecialAttack(target, squareddistance,1);
		}else
		if(!mob.m_21824_() && target instanceof DigimonEntity && !mob.setup.getSpecial2().isEmpty() && !mob.setup.getSpecial2().equals("")  && Tools.getRandomNumber(1, 10) == 1) {
			checkAndPerformSpecialAttack(target, squareddistance,2);
		}else {
			m_6739_(target,squareddistance);
		}

	}
	
	/**
	 * Hits only within squared reach, with the cooldown expired and m_148306_ passing for the
	 * target. The cooldown is reset before m_7327_ runs.
	 */
	protected void m_6739_(LivingEntity target, double squareddistance) {
		double reachSqr = this.m_6639_(target);
		if (squareddistance <= reachSqr && this.ticksUntilNextAttack <= 0
				&& mob.m_21574_().m_148306_(target)) {
			this.resetAttackCooldown(target);
			mob.m_7327_(target);
		}
	}

	protected void checkAndPerformSpecialAttack(LivingEntity target, double squareddistance, int slot) {
		double reachSqr = this.m_6639_(target);
		if (squareddistance <= reachSqr && this.ticksUntilNextAttack <= 0
				&& mob.m_21574_().m_148306_(target)) {
			this.resetAttackCooldownSpecial();
			mob.doSpecial(slot);
		}
	}

	/**
	 * Non-Digimon targets wait a fixed 20 ticks; Digimon targets wait the stats delay truncated to
	 * an int.
	 */
	protected void resetAttackCooldown(LivingEntity target) {
		if(!(target instanceof DigimonEntity)) {
			this.ticksUntilNextAttack = 20;
		} else {
			this.ticksUntilNextAttack =(int)mob.stats.getDelay();
		}
	}
	
	protected void resetAttackCooldownSpecial() {
			this.ticksUntilNextAttack =(int)mob.stats.getDelay();
	}

	protected int m_25565_() {
		return this.ticksUntilNextAttack;
	}

	protected int m_25566_() {
		return 200;
	}


	protected double m_6639_(LivingEntity target) {
		float mobWidth = this.mob.m_20205_();
		float targetWidth = target.m_20205_();
		// Example: widths 0.6 and 1.0 give a reach of 1.44 and a squared reach of 2.0736.
		float reach = mobWidth * 0.9F + targetWidth * 0.9F;
		return reach * reach;
	}
}
