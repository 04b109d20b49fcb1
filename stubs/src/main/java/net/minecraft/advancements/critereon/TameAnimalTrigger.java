// Stand-in for Minecraft 1.20.1's TameAnimalTrigger: records which players tamed an animal.
package net.minecraft.advancements.critereon;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;

public class TameAnimalTrigger {
    private final Set<UUID> awarded = new HashSet<>();

    public void m_68829_(ServerPlayer player, Animal animal) { awarded.add(player.m_20148_()); }

    public boolean isAwarded(ServerPlayer player) { return awarded.contains(player.m_20148_()); }
}
