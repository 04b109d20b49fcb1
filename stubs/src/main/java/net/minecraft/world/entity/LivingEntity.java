// Stand-in for Minecraft 1.20.1's LivingEntity: health, attributes, damage, and a tick that runs
// its AI and then moves it by its motion under gravity; a dead one stops acting and is removed
// after 20 death ticks.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final RandomSource random = RandomSource.m_216327_();
    private float health;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private int deathTime;
    public float f_20883_; // yBodyRot
    public float f_20885_; // yHeadRot

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.m_22297_(type).values().forEach((attribute, value) -> {
            AttributeInstance instance = new AttributeInstance(attribute);
            instance.m_22100_(value);
            attributes.put(attribute, instance);
        });
        health = m_21233_();
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }

    public float m_21223_() { return health; }
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    public RandomSource m_217043_() { return random; }

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_20147_() || !m_6084_()) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        // Damage comes straight off health here, with no armor, absorption or hurt cooldown;
        // Minecraft's living entities reduce it by armor and, for some ticks after a hit, take
        // only damage above the last hit.
        m_21153_(health - amount);
        return true;
    }

    @Nullable
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (health <= 0 && ++deathTime >= 20) m_146870_();
        m_8107_();
    }

    /** aiStep: the AI while alive, then the move under gravity and friction. */
    public void m_8107_() {
        if (health > 0) m_6140_();
        Vec3 v = m_20184_();
        double vy = f_19794_ || m_20068_() ? v.f_82480_ : m_20069_() ? (v.f_82480_ - 0.02D) * 0.8D : (v.f_82480_ - 0.08D) * 0.98D;
        m_6478_(MoverType.SELF, new Vec3(v.f_82479_, vy, v.f_82481_));
        // Ground friction is fixed here, whatever the block; Minecraft's version multiplies the
        // block's own friction, so that ice, for example, slides.
        double friction = m_20096_() ? 0.546D : 0.91D;
        m_20334_(v.f_82479_ * friction, m_20096_() ? 0 : vy, v.f_82481_ * friction);
    }

    /** serverAiStep */
    protected void m_6140_() {
    }
}
