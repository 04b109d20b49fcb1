// Stand-in for Forge's ForgeRegistries: the block, item and entity type registries.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Simple<>();
    public static final IForgeRegistry<Item> ITEMS = new Simple<>();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new Simple<>();

    private static class Simple<V> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
        private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

        /**
         * Unknown keys give null; Forge's block and item registries return air.
         */
        public V getValue(ResourceLocation key) { return byId.get(key); }
        public ResourceLocation getKey(V value) { return byValue.get(value); }
        public boolean containsKey(ResourceLocation key) { return byId.containsKey(key); }
        public Collection<V> getValues() { return byId.values(); }
        /**
         * No freeze check; Forge throws once frozen.
         */
        public void register(ResourceLocation key, V value) {
            byId.put(key, value);
            byValue.put(value, key);
        }
    }
}
