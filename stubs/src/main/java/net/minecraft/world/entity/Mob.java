// Stand-in for Minecraft 1.20.1's Mob: goal and target selectors, navigation, look control,
// sensing, a target, and melee damage from its ATTACK_DAMAGE attribute.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
    private final PathNavigation navigation;
    private final LookControl lookControl;
    private final Sensing sensing;
    private LivingEntity target;
    private Entity leashHolder;
    private boolean aggressive, noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = new PathNavigation(this, level);
        lookControl = new LookControl(this);
        sensing = new Sensing(this);
        if (level != null && !level.f_46443_) m_8099_();
    }

    /** registerGoals */
    protected void m_8099_() {
    }

    public static AttributeSupplier.Builder m_21552_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    /** finalizeSpawn */
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        return spawnData;
    }

    @Override
    protected void m_6140_() {
        if (noAi) return;
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        navigation.m_7638_();
        lookControl.m_8128_();
    }

    public PathNavigation m_21573_() { return navigation; }
    public LookControl m_21563_() { return lookControl; }
    public Sensing m_21574_() { return sensing; }

    @Nullable
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(@Nullable LivingEntity t) { target = t; }
    public boolean m_5912_() { return aggressive; }
    public void m_21561_(boolean b) { aggressive = b; }
    public void m_21557_(boolean b) { noAi = b; }
    public boolean m_21523_() { return leashHolder != null; }
    public void m_21463_(Entity holder, boolean broadcast) { leashHolder = holder; }
    /**
     * Always true here; Minecraft's mob checks a restriction centre and radius when one has been
     * set.
     */
    public boolean m_21444_(net.minecraft.core.BlockPos pos) { return true; }
    public int m_8132_() { return 40; }

    public float m_21439_(BlockPathTypes type) { return pathfindingMalus.getOrDefault(type, type.m_77124_()); }
    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }

    public double m_262793_(LivingEntity target) { return m_20280_(target); }

    /** doHurtTarget: hits for the ATTACK_DAMAGE attribute. */
    public boolean m_7327_(Entity target) {
        // Only the attribute's value is dealt; Minecraft's mob also adds enchantment bonuses and
        // knockback from what it holds.
        return target.m_6469_(new DamageSource(this), (float) m_21133_(Attributes.f_22281_));
    }
}
