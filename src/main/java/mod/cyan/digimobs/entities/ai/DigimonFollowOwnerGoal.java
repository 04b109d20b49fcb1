/*
 * Keeps a DigimonEntity near the owner returned by m_269323_. It starts once that owner is at
 * least startDistance away and stops inside stopDistance or when navigation finishes. Every
 * m_183277_(10) ticks it either paths to the owner or, beyond a squared distance of 200, tries up
 * to ten random spots around the owner to teleport to. For non-swimmers, water costs nothing to
 * path through while the goal runs, and the old cost is restored when it stops.
 */
package mod.cyan.digimobs.entities.ai;

import java.util.EnumSet;

import mod.cyan.digimobs.entities.DigimonEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public class DigimonFollowOwnerGoal extends Goal {
   private final DigimonEntity digi;
   private LivingEntity owner;
   private final LevelReader level;
   private final double speedModifier;
   private PathNavigation navigation;
   private int timeToRecalcPath;
   private final float stopDistance;
   private final float startDistance;
   private float oldWaterCost;
   private final boolean canFly;

   public DigimonFollowOwnerGoal(DigimonEntity entity, double speed, float start, float stop, boolean flying) {
      this.digi = entity;
      this.level = entity.m_9236_();
      this.speedModifier = speed;
      this.navigation = entity.m_21573_();
      this.startDistance = start;
      this.stopDistance = stop;
      this.canFly = flying;
      this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
   }

   public boolean m_8036_() {
      LivingEntity owner = this.digi.m_269323_();
      if(digi.isFarmResident())return false;
      // The owner is stored only when every check passes, and m_8045_ and m_8037_ rely on it.
      if (owner != null && !digi.m_5912_()) {
         if (owner.m_5833_()) {
            return false;
         } else if (digi.m_21523_()) {
            return false;
         } else if (digi.m_21827_()) {
            return false;
         } else if (digi.m_20280_(owner) < this.startDistance * this.startDistance) {
            return false;
         } else {
            this.owner = owner;
            return true;
         }
      } else {
         return false;
      }
   }

   public boolean m_8045_() {
	  if(digi.isFarmResident())return false;
      if (this.navigation.m_26571_()) {
         return false;
      } else if (digi.m_21827_()) {
         return false;
      } else {
         return !(digi.m_20280_(this.owner) <= this.stopDistance * this.stopDistance);
      }
   }

   public void m_8056_() {
      this.timeToRecalcPath = 0;
      if(!digi.swims()) {
      // Saved so m_8041_ can restore it. Swimmers keep their own cost, which is why both sides
      // check swims().
      this.oldWaterCost = this.digi.m_21439_(BlockPathTypes.WATER);
      this.digi.m_21441_(BlockPathTypes.WATER, 0.0F);
      }
   }

   public void m_8041_() {
      this.owner = null;
      this.navigation.m_26573_();
      if(!digi.swims())
      this.digi.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
   }

   public void m_8037_() {
      // Re-read every tick, so the goal always drives the navigation the entity currently holds.
      this.navigation = digi.m_21573_();
      this.digi.m_21563_().m_24960_(this.owner, 10.0F, this.digi.m_8132_());
      if(--this.timeToRecalcPath <= 0) {
         this.timeToRecalcPath = m_183277_(10);
         if (!this.digi.m_21523_() && !this.digi.m_20159_()) {
            // 200 is a squared distance, about 14.1 blocks. If the owner's own block passes
            // canTeleportTo a teleport is tried, and if all ten spots fail nothing else happens
            // until the next recalculation.
            if (this.digi.m_20280_(this.owner) >= 200D) {
               if (this.canTeleportTo(this.owner.m_20183_())) {
            	   teleportToOwner();
               }else this.navigation.m_5624_(this.owner, this.speedModifier);
            } else {
               this.navigation.m_5624_(this.owner, this.speedModifier);
            }

         }
      }
   }

   private void teleportToOwner() {
      BlockPos ownerPos = this.owner.m_20183_();

      // Candidate offsets span ±3 blocks horizontally and ±1 vertically around the owner's block.
      for(int i = 0; i < 10; ++i) {
         int dx = this.randomIntInclusive(-3, 3);
         int dy = this.randomIntInclusive(-1, 1);
         int dz = this.randomIntInclusive(-3, 3);
         if (this.maybeTeleportTo(ownerPos.m_123341_() + dx, ownerPos.m_123342_() + dy, ownerPos.m_123343_() + dz)) {
            return;
         }
      }

   }

   private boolean maybeTeleportTo(int x, int y, int z) {
      // Spots within 2 blocks of the owner on both x and z are refused.
      if (Math.abs(x - this.owner.m_20185_()) < 2.0D && Math.abs(z - this.owner.m_20189_()) < 2.0D) {
         return false;
      } else if (!this.canTeleportTo(new BlockPos(x, y, z))) {
         return false;
      } else {
        // Places the mob at the block centre, keeping its current rotation, and drops the stale
        // path.
        this.digi.m_7678_(x + 0.5D, y, z + 0.5D, this.digi.m_146908_(), this.digi.m_146909_());
        this.navigation.m_26573_();
         return true;
      }
   }

   private boolean canTeleportTo(BlockPos pos) {
      // Only WATER or WALKABLE path types qualify. Leaves below reject non-flyers, and the mob's
      // box shifted by the offset from its current block must pass m_45756_.
      BlockPathTypes pathType = WalkNodeEvaluator.m_77604_(this.level, pos.m_122032_());
      
      if (pathType != BlockPathTypes.WATER && pathType != BlockPathTypes.WALKABLE) {
         return false;
      } else {
         BlockState below = this.level.m_8055_(pos.m_7495_());
         if (!(!this.canFly && below.m_60734_() instanceof LeavesBlock)) {
            BlockPos offset = pos.m_121996_(this.digi.m_20183_());
            return this.level.m_45756_(this.digi, this.digi.m_20191_().m_82338_(offset));
         }else
        	 return false;
      }
   }

   /**
    * With -3 and 3, the bound passed is 7 and the result is shifted by -3.
    */
   private int randomIntInclusive(int min, int max) {
      return this.digi.m_217043_().m_188503_(max - min + 1) + min;
   }
}
