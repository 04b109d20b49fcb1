// Stand-in for Minecraft 1.20.1's CriteriaTriggers: the tame-animal trigger only.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.TameAnimalTrigger;

public class CriteriaTriggers {
    public static final TameAnimalTrigger f_10590_ = new TameAnimalTrigger();
}
