// Stand-in for Minecraft 1.20.1's AttributeInstance: an attribute's base value on one entity
// (no modifiers here, so its value is the base value).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double base;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.base = attribute.m_22082_();
    }

    public void m_22100_(double value) { base = value; }
    public double m_22135_() { return base; }
}
