// Stand-in for Minecraft 1.20.1's NBT Tag: a typed value of a CompoundTag.
package net.minecraft.nbt;

public interface Tag {
    /** getId: 1 byte, 2 short, 3 int, 5 float, 6 double, 8 string, 10 compound, 11 int array. */
    byte m_7060_();

    /** copy */
    Tag m_6426_();
}
