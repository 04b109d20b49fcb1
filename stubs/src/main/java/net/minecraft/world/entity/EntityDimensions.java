// Stand-in for Minecraft 1.20.1's EntityDimensions: a width and a height.
package net.minecraft.world.entity;

public record EntityDimensions(float f_20377_, float f_20378_) {
    /** scalable */
    public static EntityDimensions m_20395_(float width, float height) { return new EntityDimensions(width, height); }
}
