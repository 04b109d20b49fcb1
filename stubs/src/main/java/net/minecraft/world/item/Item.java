// Stand-in for Minecraft 1.20.1's Item: named through its registry id.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /**
     * Properties are ignored, so stack size and durability get no value.
     */
    public Item(Item.Properties properties) {
    }

    public Item m_5456_() { return this; }

    /** getDescriptionId: item.<namespace>.<path> */
    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? "item.minecraft.air" : "item." + id.getNamespace() + "." + id.getPath();
    }

    /** getDescription */
    public Component m_41466_() { return Component.m_237115_(m_5524_()); }

    public static class Properties {
    }
}
