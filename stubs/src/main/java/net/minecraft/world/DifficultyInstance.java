// Stand-in for Minecraft 1.20.1's DifficultyInstance (nothing reads it here).
package net.minecraft.world;

public class DifficultyInstance {
}
