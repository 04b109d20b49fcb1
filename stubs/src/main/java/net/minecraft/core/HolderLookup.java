// Stand-in for Minecraft 1.20.1's HolderLookup: only the Provider type that data providers receive (nothing reads it).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
