// Stand-in for Minecraft 1.20.1's Entity: position, rotation, motion, box and the flags the mod
// reads; moving walks the level's block map (solid blocks stop it, one-block steps up when its
// step height allows).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private EntityDimensions dimensions;
    private AABB bb;
    private boolean onGround, sprinting, silent, invulnerable, invisible, glowing, removed;
    private float maxUpStep = 0.6F;
    public boolean f_19794_; // noPhysics
    public boolean f_19812_; // hasImpulse
    public boolean f_19862_; // horizontalCollision
    public boolean f_19798_; // wasTouchingWater
    public int f_19797_; // tickCount

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.m_20680_();
        m_6034_(0, 0, 0);
    }

    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public UUID m_20148_() { return uuid; }
    public CompoundTag getPersistentData() { return persistentData; }

    public void m_8119_() { f_19797_++; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float rot) { yRot = rot; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        bb = new AABB(x - dimensions.f_20377_() / 2, y, z - dimensions.f_20377_() / 2,
                x + dimensions.f_20377_() / 2, y + dimensions.f_20378_(), z + dimensions.f_20377_() / 2);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public AABB m_20191_() { return bb; }
    public float m_20205_() { return dimensions.f_20377_(); }
    public float m_20206_() { return dimensions.f_20378_(); }

    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }

    public void m_6210_() {
        // Always reads the standing size, where the game uses the entity's current pose.
        dimensions = m_6972_(Pose.STANDING);
        m_6034_(x, y, z);
    }

    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }
    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }

    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean b) { onGround = b; }
    public boolean m_20069_() { return f_19798_; }
    public boolean m_20142_() { return sprinting; }
    public void m_6858_(boolean b) { sprinting = b; }
    public boolean m_20159_() { return false; }
    public boolean m_5833_() { return false; }
    public void m_20225_(boolean b) { silent = b; }
    public void m_20331_(boolean b) { invulnerable = b; }
    public boolean m_20147_() { return invulnerable; }
    public void m_6842_(boolean b) { invisible = b; }
    public void m_146915_(boolean b) { glowing = b; }
    /** isNoGravity: nothing here sets an entity's NoGravity flag; subclasses decide. */
    public boolean m_20068_() { return false; }
    public float m_274421_() { return maxUpStep; }
    public void m_274367_(float f) { maxUpStep = f; }

    public boolean m_6084_() { return !removed; }
    public boolean m_213877_() { return removed; }

    /**
     * The entity leaves the server level's lists at once, where the game only marks it removed and
     * unloads it later.
     */
    public void m_146870_() {
        removed = true;
        if (level instanceof ServerLevel server) server.removeEntity(this);
    }

    /** hurt: plain entities take no damage. */
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /** move: the box walks the block map; solid blocks stop it, as does the ground below. */
    public void m_6478_(MoverType type, Vec3 motion) {
        // Only the block at the entity's position is tested, not its whole box as in the game, so
        // width plays no part. A step-up happens only onto a full block with step height at least
        // 1, where the game climbs any rise up to the step height.
        double nx = x + motion.f_82479_, ny = y, nz = z + motion.f_82481_;
        f_19862_ = false;
        if (!f_19794_ && (motion.f_82479_ != 0 || motion.f_82481_ != 0) && solidAt(nx, y, nz)) {
            if (maxUpStep >= 1.0F && !solidAt(nx, y + 1, nz)) {
                ny = Math.floor(y) + 1;
            } else {
                nx = x;
                nz = z;
                f_19862_ = true;
            }
        }
        double target = ny + motion.f_82480_;
        onGround = false;
        if (!f_19794_ && motion.f_82480_ <= 0 && solidAt(nx, target, nz)) {
            ny = Math.floor(target) + 1;
            onGround = true;
        } else if (f_19794_ || motion.f_82480_ <= 0 || !solidAt(nx, target + m_20206_(), nz)) {
            ny = target;
        }
        m_6034_(nx, ny, nz);
        f_19798_ = level.m_8055_(m_20183_()).m_60713_(Blocks.f_49990_);
    }

    private boolean solidAt(double px, double py, double pz) {
        return level.m_8055_(BlockPos.m_274561_(px, py, pz)).blocksMotion();
    }
}
