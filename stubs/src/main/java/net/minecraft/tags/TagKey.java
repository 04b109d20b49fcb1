// Stand-in for Minecraft 1.20.1's TagKey: a tag's id and the data folder of its registry ("blocks" for block tags).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/** f_203868_ is the tag's location; folder stands in for the registry key (f_203867_) the game keeps. */
public record TagKey<T>(String folder, ResourceLocation f_203868_) {
}
