/*
 * Draws every digimon the same way, whatever its species, with one BomberNanimon model and one
 * fixed texture.
 */
package mod.cyan.digimobs.client;

import mod.cyan.digimobs.client.models.old.ModelBomberNanimon;
import mod.cyan.digimobs.entities.DigimonEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the digimon entity with the BomberNanimon model, baked from its registered layer.
 */
public class DigimonRenderer extends MobRenderer<DigimonEntity, ModelBomberNanimon> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("digimobs", "textures/entity/bombernanimon.png");

    public DigimonRenderer(EntityRendererProvider.Context ctx) {
        // The model is built from the layer Digimobs registers; 0.5f is the shadow radius.
        super(ctx, new ModelBomberNanimon(ctx.m_174023_(ModelBomberNanimon.LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(DigimonEntity entity) {
        return TEXTURE;
    }
}
