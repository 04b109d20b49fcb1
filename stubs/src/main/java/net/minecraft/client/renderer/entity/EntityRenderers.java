// Stand-in for Minecraft 1.20.1's EntityRenderers: the registered model layers and renderer providers, and the renderers made from them.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();

    public static void registerLayer(ModelLayerLocation location, Supplier<LayerDefinition> layer) {
        LAYERS.put(location, layer);
        RENDERERS.clear();
    }

    /** register */
    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
        RENDERERS.clear();
    }

    /** The renderer for a type; on first use after a registration, every layer is built and every renderer made, as a resource reload does. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> rendererFor(EntityType<T> type) {
        if (RENDERERS.isEmpty()) {
            Map<ModelLayerLocation, LayerDefinition> built = new HashMap<>();
            LAYERS.forEach((location, layer) -> built.put(location, layer.get()));
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(built);
            PROVIDERS.forEach((t, provider) -> RENDERERS.put(t, provider.create(context)));
        }
        return (EntityRenderer<T>) RENDERERS.get(type);
    }
}
