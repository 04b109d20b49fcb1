// Stand-in for Minecraft 1.20.1's TameAnimalTrigger: the stand-in has no advancements to grant.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;

public class TameAnimalTrigger {
    public void m_68829_(ServerPlayer player, Animal animal) {
    }
}
