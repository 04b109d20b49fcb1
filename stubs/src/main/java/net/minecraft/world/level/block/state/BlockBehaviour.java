// Stand-in for Minecraft 1.20.1's BlockBehaviour: the base of blocks, with their properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final boolean hasCollision;

    protected BlockBehaviour(Properties properties) {
        this.hasCollision = properties.hasCollision;
    }

    public static class Properties {
        boolean hasCollision = true;

        /** of */
        public static Properties m_284310_() { return new Properties(); }

        /** strength: hardness is not modelled here. */
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }

        /** noCollission */
        public Properties m_60910_() { hasCollision = false; return this; }
    }
}
