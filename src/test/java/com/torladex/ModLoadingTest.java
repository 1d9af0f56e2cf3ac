/*
 * Checks what loading the mod leaves behind and how the registered things behave: registry
 * contents in order, entity sizes and health, the creative tab, spawn eggs, block items, and what
 * each entity renderer draws. The shared MOD comes from TestGame, which loads the mod once in its
 * static initializer the first time one of its members is used, and the registries filled then are
 * read by every test. Each test builds its own ServerLevel, so entities spawned in one test never
 * reach another. Expected values are written out in full, so changing a registration, size,
 * attribute, colour or texture means updating the matching list or map here.
 */
package com.torladex;

import static com.torladex.TestGame.MOD;
import static com.torladex.TestGame.draw;
import static com.torladex.TestGame.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib.GeckoLib;

class ModLoadingTest {
    /**
     * Entity ids in the order the mod registers them. The entity-registry check compares against
     * this list directly, and the renderer test builds its expected output from it, so a new
     * entity must be added here in its registration position.
     */
    private static final List<String> ENTITIES = List.of("kinger", "queenie", "evil_kinger", "butterfly", "gangle",
            "pomni", "evil_pomni", "possesed_pomni", "jax", "spudsys_jax");

    @Test
    void loadingFillsEveryRegistryAndReachesCommonSetup() {
        assertTrue(GeckoLib.hasInitialized);
        // ids keeps the registry's key order, so each of these lists fixes the order of
        // registration, not only which ids exist.
        assertEquals(List.of("checkerboard_block", "glitched_block", "computer"), ids(ForgeRegistries.BLOCKS));
        // Block items come first, then one spawn egg per entity in ENTITIES order, then computer
        // and vr_headset.
        assertEquals(List.of("checkerboard_block", "glitched_block", "kinger_spawn_egg", "queenie_spawn_egg",
                "evil_kinger_spawn_egg", "butterfly_spawn_egg", "gangle_spawn_egg", "pomni_spawn_egg", "evil_pomni_spawn_egg",
                "possesed_pomni_spawn_egg", "jax_spawn_egg", "spudsys_jax_spawn_egg", "computer", "vr_headset"),
                ids(ForgeRegistries.ITEMS));
        assertEquals(List.of("computer"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(ENTITIES, ids(ForgeRegistries.ENTITY_TYPES));
        // Registries.f_279569_ is the key named minecraft:creative_mode_tab, so this expects
        // exactly one tab from the mod.
        assertEquals(List.of("digital_chaos"), ids(ForgeRegistry.of(Registries.f_279569_)));
        // Exactly one common-setup listener must have been registered while the mod loaded.
        assertEquals(1, MOD.commonSetupListeners());

        ServerLevel level = new ServerLevel();
        Map<String, String> sizes = new LinkedHashMap<>();
        // Makes one entity of each registered type with m_20615_ and records its width and height.
        // In the stub Entity these are read straight from the type, so this checks the sizes given
        // at registration.
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            Entity entity = type.m_20615_(level);
            // Floats print in their shortest form: 0.6F gives "0.6", so a 0.6 by 1.95 type yields
            // "0.6 x 1.95".
            sizes.put(type.toString(), entity.m_20205_() + " x " + entity.m_20206_());
        }
        assertEquals(Map.of("torladex:kinger", "0.6 x 1.95", "torladex:queenie", "0.6 x 1.95",
                "torladex:evil_kinger", "0.6 x 1.95", "torladex:butterfly", "0.3 x 0.3", "torladex:gangle", "0.5 x 1.8",
                "torladex:pomni", "0.6 x 1.95", "torladex:evil_pomni", "0.6 x 1.95", "torladex:possesed_pomni", "0.6 x 1.95",
                "torladex:jax", "0.9 x 2.1", "torladex:spudsys_jax", "0.9 x 2.1"), sizes);
    }

    @Test
    void eachSpawnedEntityHasItsOwnTypesAttributes() {
        ServerLevel level = new ServerLevel();
        Map<String, Float> health = new LinkedHashMap<>();
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            LivingEntity entity = (LivingEntity) type.m_20615_(level);
            // A freshly made entity must report the same value from m_21233_ and m_21223_; the
            // first is then recorded for its type.
            assertEquals(entity.m_21233_(), entity.m_21223_());
            health.put(type.toString(), entity.m_21233_());
        }
        assertEquals(Map.of("torladex:kinger", 30.0F, "torladex:queenie", 20.0F, "torladex:evil_kinger", 20.0F,
                "torladex:butterfly", 6.0F, "torladex:gangle", 17.0F, "torladex:pomni", 20.0F, "torladex:evil_pomni", 20.0F,
                "torladex:possesed_pomni", 30.0F, "torladex:jax", 25.0F, "torladex:spudsys_jax", 25.0F), health);
        // spawn places each entity at (0, 64, 0) and adds it to the level; only these two types
        // are checked for Attributes.f_22281_, and both must give 3.0.
        LivingEntity evilKinger = spawn(level, ModEntities.EVIL_KINGER, 0.0D, 0.0D);
        LivingEntity possesedPomni = spawn(level, ModEntities.POSSESED_POMNI, 0.0D, 0.0D);
        assertEquals(3.0D, evilKinger.getAttributeValue(Attributes.f_22281_));
        assertEquals(3.0D, possesedPomni.getAttributeValue(Attributes.f_22281_));
    }

    @Test
    void creativeTabShowsTheModsItemsInTheCodesOrder() {
        CreativeModeTab tab = ModItems.DIGITAL_CHAOS_TAB.get();
        // The stub Component returns its key, so the display name reads as the translation key.
        assertEquals("itemGroup.torladex", tab.getDisplayName().getString());
        assertSame(ModItems.KINGER_SPAWN_EGG.get(), tab.getIconItem().getItem());
        // The tab's order differs from the item registry's: here vr_headset comes before computer.
        assertEquals(List.of("checkerboard_block", "glitched_block", "kinger_spawn_egg", "queenie_spawn_egg",
                "evil_kinger_spawn_egg", "butterfly_spawn_egg", "gangle_spawn_egg", "pomni_spawn_egg", "evil_pomni_spawn_egg",
                "possesed_pomni_spawn_egg", "jax_spawn_egg", "spudsys_jax_spawn_egg", "vr_headset", "computer"),
                tab.getDisplayItems().stream().map(item -> ForgeRegistries.ITEMS.getKey(item).path()).toList());
    }

    @Test
    void eachSpawnEggNamesItsOwnTypeAndColoursAndSpawnsItsEntity() {
        // Each row holds the egg, the entity type it must name, its colour for index 0, its colour
        // for index 1, and the exact class its type must create.
        Object[][] eggs = {
            {ModItems.KINGER_SPAWN_EGG, ModEntities.KINGER, 0x6F0084, 0xEABC93, KingerEntity.class},
            {ModItems.QUEENIE_SPAWN_EGG, ModEntities.QUEENIE, 0xAD003C, 0x75574A, QueenieEntity.class},
            {ModItems.EVIL_KINGER_SPAWN_EGG, ModEntities.EVIL_KINGER, 0x3B3166, 0xE8C857, EvilKingerEntity.class},
            {ModItems.BUTTERFLY_SPAWN_EGG, ModEntities.BUTTERFLY, 0xEECE00, 0x897300, ButterflyEntity.class},
            {ModItems.GANGLE_SPAWN_EGG, ModEntities.GANGLE, 0xF8F8F8, 0xE60000, GangleEntity.class},
            {ModItems.POMNI_SPAWN_EGG, ModEntities.POMNI, 0x1741A2, 0xCC0410, PomniEntity.class},
            {ModItems.EVIL_POMNI_SPAWN_EGG, ModEntities.EVIL_POMNI, 0xAF0411, 0xE8C857, EvilPomniEntity.class},
            {ModItems.POSSESED_POMNI_SPAWN_EGG, ModEntities.POSSESED_POMNI, 0x2B4070, 0x7C1A20, PossesedPomniEntity.class},
            {ModItems.JAX_SPAWN_EGG, ModEntities.JAX, 0xBD7EB2, 0xF47696, JaxEntity.class},
            {ModItems.SPUDSYS_JAX_SPAWN_EGG, ModEntities.SPUDSYS_JAX, 0xBD7EB2, 0x2A2A2A, SpudsysJaxEntity.class},
        };
        ServerLevel level = new ServerLevel();
        for (Object[] egg : eggs) {
            ForgeSpawnEggItem item = (ForgeSpawnEggItem) ((RegistryObject<?>) egg[0]).get();
            assertSame(((RegistryObject<?>) egg[1]).get(), item.getType());
            assertEquals(egg[2], item.getColor(0));
            assertEquals(egg[3], item.getColor(1));
            // assertSame on Class objects means a subclass of the expected entity class also
            // fails.
            assertSame(egg[4], item.getType().m_20615_(level).getClass());
        }
    }

    @Test
    void checkerboardAndGlitchedBlocksEachHaveTheirBlockItem() {
        // The block item must wrap the very block instance in ModBlocks, not an equal copy.
        assertSame(ModBlocks.CHECKERBOARD_BLOCK.get(), ((BlockItem) ModItems.CHECKERBOARD_BLOCK.get()).getBlock());
        assertSame(ModBlocks.GLITCHED_BLOCK.get(), ((BlockItem) ModItems.GLITCHED_BLOCK.get()).getBlock());
    }

    @Test
    void eachEntityIsDrawnByItsRendererFromItsFiles() {
        ServerLevel level = new ServerLevel();
        Map<String, List<String>> drawn = new LinkedHashMap<>();
        // For each registered entity renderer, makes an entity of that type and renders it through
        // render with light 15. draw records one line per vertex, giving render type, texture
        // path, light and the pose's x scale.
        MOD.renderers().entityRenderers.forEach((type, provider) ->
                drawn.put(type.toString(), draw((pose, buffers) -> render(provider, type.m_20615_(level), pose, buffers))));
        Map<String, List<String>> expected = new LinkedHashMap<>();
        for (String entity : ENTITIES) {
            // Default: one entity-layer vertex at the passed light 15. Scale is 0.85 for any id
            // containing pomni, 0.7 for any containing jax, else 1.0; pomni is tested first, so
            // possesed_pomni gets 0.85 and spudsys_jax 0.7.
            String scale = entity.contains("pomni") ? "0.85" : entity.contains("jax") ? "0.7" : "1.0";
            expected.put("torladex:" + entity, List.of("entity textures/entity/" + entity + ".png light 15 scale " + scale));
        }
        // Butterfly replaces the default: both layers use light 15728880 rather than the passed
        // 15, a second eyes layer draws the glowmask, and both are at scale 0.6.
        expected.put("torladex:butterfly", List.of("entity textures/entity/butterfly.png light 15728880 scale 0.6",
                "eyes textures/entity/butterfly_glowmask.png light 15728880 scale 0.6"));
        // possesed_pomni keeps light 15 for its body but adds an eyes layer at 15728880.
        expected.put("torladex:possesed_pomni", List.of("entity textures/entity/possesed_pomni.png light 15 scale 0.85",
                "eyes textures/entity/possesed_pomni_glow.png light 15728880 scale 0.85"));
        // Map equality ignores key order but fails if any renderer is missing or extra, or draws
        // one vertex more or less.
        assertEquals(expected, drawn);
    }

    private static List<String> ids(ForgeRegistry<?> registry) {
        // Removes the mod's namespace so lists compare by path; a key from another namespace keeps
        // its prefix and makes the comparison fail.
        return registry.getKeys().stream().map(id -> id.toString().replace("torladex:", "")).toList();
    }

    /**
     * The provider's entity type is unknown here, so the provider and the entity are both cast,
     * unchecked, to a shared T; yaw and partial tick are 0.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Entity> void render(EntityRendererProvider<?> provider, Entity entity,
            PoseStack pose, MultiBufferSource buffers) {
        ((EntityRendererProvider<T>) provider).create(new EntityRendererProvider.Context()).m_7392_((T) entity, 0.0F, 0.0F, pose, buffers, 15);
    }
}
