// Stand-in for Minecraft 1.20.1's Registry: the id of a registered value.
package net.minecraft.core;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    @Nullable ResourceLocation m_7981_(T value);
}
