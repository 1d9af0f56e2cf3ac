/*
 * Declares the mod's entity types in one DeferredRegister under the "torladex" namespace. Each
 * type is a lazily built EntityType of MobCategory.CREATURE that wraps the entity class's
 * constructor reference. register() must receive the event bus before any type exists. ModItems'
 * spawn eggs hold these RegistryObjects and resolve them later. createBaseAttributes() supplies a
 * separate attribute builder that does not depend on any registered type.
 */
package com.torladex;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each entity id appears twice, as the registry name and as "torladex:" plus that name in the
 * final builder call. Keep both in step when renaming or adding an entity.
 */
public class ModEntities {
    /**
     * Entity ids take the "torladex" namespace from here. A RegistryObject's get() fails until
     * this register has been attached and its registry event has run.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "torladex");

    /**
     * The builder chain runs inside the supplier, so no EntityType is built when the class loads.
     * The pair 0.6f, 1.95f is shared with QUEENIE, EVIL_KINGER, POMNI, EVIL_POMNI and
     * POSSESED_POMNI, and every entry passes 8 to m_20702_.
     */
    public static final RegistryObject<EntityType<KingerEntity>> KINGER =
            ENTITIES.register("kinger", () -> EntityType.Builder.m_20704_(KingerEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6f, 1.95f)
                    .m_20702_(8)
                    .m_20712_("torladex:kinger"));

    public static final RegistryObject<EntityType<QueenieEntity>> QUEENIE =
            ENTITIES.register("queenie", () -> EntityType.Builder.m_20704_(QueenieEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6f, 1.95f)
                    .m_20702_(8)
                    .m_20712_("torladex:queenie"));

    public static final RegistryObject<EntityType<EvilKingerEntity>> EVIL_KINGER = ENTITIES.register("evil_kinger",
        () -> EntityType.Builder.m_20704_(EvilKingerEntity::new, MobCategory.CREATURE)
            .m_20699_(0.6f, 1.95f)
            .m_20702_(8).m_20712_("torladex:evil_kinger"));

    /**
     * BUTTERFLY passes the smallest pair to m_20699_ in this class, 0.3F by 0.3F.
     */
    public static final RegistryObject<EntityType<ButterflyEntity>> BUTTERFLY =
        ENTITIES.register("butterfly", () -> EntityType.Builder.m_20704_(ButterflyEntity::new, MobCategory.CREATURE)
            .m_20699_(0.3F, 0.3F)
            .m_20702_(8)
            .m_20712_("torladex:butterfly"));

    /**
     * GANGLE is the only entry using 0.5f, 1.80f.
     */
    public static final RegistryObject<EntityType<GangleEntity>> GANGLE =
        ENTITIES.register(
            "gangle",
            () -> EntityType.Builder.m_20704_(GangleEntity::new, MobCategory.CREATURE)
                .m_20699_(0.5f, 1.80f)
                .m_20702_(8)
                .m_20712_("torladex:gangle")
        );

    public static final RegistryObject<EntityType<PomniEntity>> POMNI =
        ENTITIES.register(
            "pomni",
            () -> EntityType.Builder.m_20704_(PomniEntity::new, MobCategory.CREATURE)
                .m_20699_(0.6f, 1.95f)
                .m_20702_(8)
                .m_20712_("torladex:pomni")
        );

    public static final RegistryObject<EntityType<EvilPomniEntity>> EVIL_POMNI =
        ENTITIES.register(
            "evil_pomni",
            () -> EntityType.Builder.m_20704_(EvilPomniEntity::new, MobCategory.CREATURE)
                .m_20699_(0.6f, 1.95f)
                .m_20702_(8)
                .m_20712_("torladex:evil_pomni")
        );

    public static final RegistryObject<EntityType<PossesedPomniEntity>> POSSESED_POMNI =
        ENTITIES.register(
            "possesed_pomni",
            () -> EntityType.Builder.m_20704_(PossesedPomniEntity::new, MobCategory.CREATURE)
                .m_20699_(0.6f, 1.95f)
                .m_20702_(8)
                .m_20712_("torladex:possesed_pomni")
        );

    /**
     * JAX and SPUDSYS_JAX share 0.9f by 2.1f, the largest pair here.
     */
    public static final RegistryObject<EntityType<JaxEntity>> JAX =
        ENTITIES.register(
            "jax",
            () -> EntityType.Builder.m_20704_(JaxEntity::new, MobCategory.CREATURE)
                .m_20699_(0.9f, 2.1f)
                .m_20702_(8)
                .m_20712_("torladex:jax")
        );

    public static final RegistryObject<EntityType<SpudsysJaxEntity>> SPUDSYS_JAX =
        ENTITIES.register(
            "spudsys_jax",
            () -> EntityType.Builder.m_20704_(SpudsysJaxEntity::new, MobCategory.CREATURE)
                .m_20699_(0.9f, 2.1f)
                .m_20702_(8)
                .m_20712_("torladex:spudsys_jax")
        );

    /**
     * Call this once with the event bus during mod construction. Until then none of the suppliers
     * above has run.
     */
    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }

    /**
     * Each call returns a new builder from AttributeSupplier.m_22244_() with 20.0, 0.25 and 16.0.
     * PomniEntity.createAttributes starts from Animal.m_21552_() instead and uses 0.18 in place of
     * 0.25, so editing these numbers does not change Pomni's builder.
     */
    public static AttributeSupplier.Builder createBaseAttributes() {
        return AttributeSupplier.m_22244_()
            .m_22268_(Attributes.f_22276_, 20.0D)
            .m_22268_(Attributes.f_22279_, 0.25D)
            .m_22268_(Attributes.f_22277_, 16.0D);
    }
}
