// Stand-in for Minecraft 1.20.1's MobRenderer: poses a mob's model from its motion and draws it with the mob's texture.
package net.minecraft.client.renderer.entity;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    private static final int NO_OVERLAY = 10 << 16;
    protected M f_115290_;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    /**
     * Turns to the yaw, flips into model space (y down, 1.501 blocks up to the model's origin), poses the model and
     * draws it. The limb swing speed follows the horizontal speed (4 per block a tick, at most 1); the swing position is
     * that speed run over the entity's age, as at a steady pace.
     */
    @Override
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        Vec3 motion = entity.m_20184_();
        float amount = Math.min((float) Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_) * 4f, 1f);
        float age = entity.f_19797_ + partialTicks;
        poseStack.m_85836_();
        poseStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180f - yaw)));
        poseStack.m_85841_(-1f, -1f, 1f);
        poseStack.m_252880_(0f, -1.501f, 0f);
        f_115290_.m_6973_(entity, age * amount, amount, age, 0f, 0f);
        f_115290_.m_7695_(poseStack, buffers.m_6299_(f_115290_.m_103119_(m_5478_(entity))), packedLight, NO_OVERLAY, 1f, 1f, 1f, 1f);
        poseStack.m_85849_();
    }
}
