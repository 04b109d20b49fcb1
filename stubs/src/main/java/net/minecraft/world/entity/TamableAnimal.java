// Stand-in for Minecraft 1.20.1's TamableAnimal: tame flag, owner by UUID (found among the
// level's players), and the sit order and pose.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private boolean tame, orderedToSit, inSittingPose;
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return tame; }
    /**
     * A plain field here; Minecraft's version keeps the flag in synced entity data and then lets
     * subclasses re-check their goals.
     */
    public void m_7105_(boolean b) { tame = b; }
    @Nullable
    public UUID m_21805_() { return ownerUUID; }
    public void m_21816_(@Nullable UUID id) { ownerUUID = id; }

    @Nullable
    public LivingEntity m_269323_() { return ownerUUID == null ? null : m_9236_().m_46003_(ownerUUID); }

    /** tame */
    public void m_21828_(Player player) {
        m_7105_(true);
        m_21816_(player.m_20148_());
        if (player instanceof ServerPlayer sp) CriteriaTriggers.f_10590_.m_68829_(sp, this);
    }

    public boolean m_21827_() { return orderedToSit; }
    public void m_21839_(boolean b) { orderedToSit = b; }
    public boolean m_21825_() { return inSittingPose; }
    public void m_21837_(boolean b) { inSittingPose = b; }
}
