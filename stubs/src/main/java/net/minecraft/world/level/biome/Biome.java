// Stand-in for Minecraft 1.20.1's Biome: known only by its registry key here.
package net.minecraft.world.level.biome;

public class Biome {
}
