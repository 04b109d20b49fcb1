/*
 * Starts the mod through TestWorld and spawns a greymon the way the game spawns one. It then
 * checks that the species set the name, the hitbox and the goals: sitting, attack, follow-owner
 * and random flying in that order, plus a hurt-by-target goal among the targets.
 */
package mod.cyan.digimobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.entities.ai.DigimonAttackGoal;
import mod.cyan.digimobs.entities.ai.DigimonFollowOwnerGoal;
import mod.cyan.digimobs.entities.ai.RandomFlyingGoal;

import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;

class DigimobsTest {
    @Test
    void theModStartsAndSpawnsASetUpDigimonWithItsGoals() {
        TestWorld world = new TestWorld();
        DigimonEntity digi = world.spawn("greymon", 0, 0, null);

        assertEquals("greymon", digi.getInternalDigimonName());
        // 1.4 by 1.8 differs from the 0.6 by 1.0 that the entity type is built with, so this
        // proves the species setup resized the hitbox.
        assertEquals(1.4F, digi.m_20205_());
        assertEquals(1.8F, digi.m_20206_());
        // Keeps the class of each wrapped goal in the order the selector returns them, so the list
        // assertion also fixes their order; adding a goal or reordering them in the entity breaks
        // it.
        List<Object> goals = digi.f_21345_.m_148105_().stream().map(w -> (Object) w.m_26015_().getClass()).toList();
        assertEquals(List.of(SitWhenOrderedToGoal.class, DigimonAttackGoal.class, DigimonFollowOwnerGoal.class, RandomFlyingGoal.class), goals);
        assertTrue(digi.f_21346_.m_148105_().stream().map(WrappedGoal::m_26015_).anyMatch(g -> g instanceof HurtByTargetGoal));
    }
}
