// Stand-in for Forge's IForgeRegistry: ids to objects and back.
package net.minecraftforge.registries;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    @Nullable V getValue(ResourceLocation key);
    @Nullable ResourceLocation getKey(V value);
    boolean containsKey(ResourceLocation key);
    Collection<V> getValues();
    void register(ResourceLocation key, V value);
}
