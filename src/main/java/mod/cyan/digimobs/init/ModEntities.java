package mod.cyan.digimobs.init;

import mod.cyan.digimobs.Digimobs;
import mod.cyan.digimobs.entities.DigimonEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * One entity type serves every species; the species lives in the entity's own data and sets its
 * hitbox.
 */
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, Digimobs.MODID);

    public static final RegistryObject<EntityType<DigimonEntity>> DIGIMON = ENTITIES.register("digimon",
            () -> EntityType.Builder.m_20704_(DigimonEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 1.0F).m_20712_("digimon"));
}
