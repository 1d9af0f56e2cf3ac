/*
 * Declares the mod's items and its one creative tab in two DeferredRegisters under "torladex".
 * Block items and the computer item wrap blocks from ModBlocks, and spawn eggs point at
 * ModEntities' types. The tab lists all fourteen items declared here, in a fixed order. register()
 * attaches both registers to the same bus, and every RegistryObject below resolves only after its
 * registry event has run.
 */
package com.torladex;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = 
            DeferredRegister.create(ForgeRegistries.ITEMS, "torladex");

    /**
     * Tabs live in their own register keyed by Registries.f_279569_, so they need a separate
     * attach call in register().
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, "torladex");
    
    /**
     * The get() on ModBlocks sits inside the lambda so it runs during item registration, after
     * Forge has filled the block registry. Moved outside the lambda, it would run at class load,
     * before any block exists.
     */
    public static final RegistryObject<Item> CHECKERBOARD_BLOCK = 
        ITEMS.register("checkerboard_block",
            () -> new BlockItem(ModBlocks.CHECKERBOARD_BLOCK.get(), new Item.Properties()));
    
    public static final RegistryObject<Item> GLITCHED_BLOCK = 
            ITEMS.register("glitched_block",
                () -> new BlockItem(ModBlocks.GLITCHED_BLOCK.get(), new Item.Properties()));
    
    /**
     * ForgeSpawnEggItem takes the RegistryObject itself as a supplier of the entity type, so the
     * egg can be built before that type is resolved. The two hex ints are the background and spot
     * colours, as labelled on GANGLE_SPAWN_EGG.
     */
    public static final RegistryObject<Item> KINGER_SPAWN_EGG = 
        ITEMS.register("kinger_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.KINGER, 0x6F0084, 0xEABC93, new Item.Properties()));

    public static final RegistryObject<Item> QUEENIE_SPAWN_EGG =
            ITEMS.register("queenie_spawn_egg",
                    () -> new ForgeSpawnEggItem(ModEntities.QUEENIE, 0xAD003C, 0x75574A, new Item.Properties()));

    public static final RegistryObject<Item> EVIL_KINGER_SPAWN_EGG = 
            ITEMS.register("evil_kinger_spawn_egg",
                () -> new ForgeSpawnEggItem(ModEntities.EVIL_KINGER, 0x3B3166, 0xE8C857, new Item.Properties()));

    public static final RegistryObject<Item> BUTTERFLY_SPAWN_EGG =
        ITEMS.register("butterfly_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BUTTERFLY, 0xeece00, 0x897300, new Item.Properties()));

    public static final RegistryObject<Item> GANGLE_SPAWN_EGG =
            ITEMS.register(
                    "gangle_spawn_egg",
                    () -> new ForgeSpawnEggItem(
                            ModEntities.GANGLE,
                            0xF8F8F8,  // background color
                            0xE60000,  // spot color
                            new Item.Properties()
                    )
            );

    public static final RegistryObject<Item> POMNI_SPAWN_EGG = 
        ITEMS.register("pomni_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.POMNI, 0x1741A2, 0xCC0410, new Item.Properties()));

    public static final RegistryObject<Item> EVIL_POMNI_SPAWN_EGG =
        ITEMS.register("evil_pomni_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.EVIL_POMNI, 0xaf0411, 0xe8c857, new Item.Properties()));

    public static final RegistryObject<Item> POSSESED_POMNI_SPAWN_EGG =
            ITEMS.register("possesed_pomni_spawn_egg",
                    () -> new ForgeSpawnEggItem(ModEntities.POSSESED_POMNI, 0x2b4070, 0x7c1a20, new Item.Properties()));

    public static final RegistryObject<Item> JAX_SPAWN_EGG =
        ITEMS.register("jax_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.JAX, 0xBD7EB2, 0xF47696, new Item.Properties()));

    /**
     * Its first colour matches JAX_SPAWN_EGG's, so only the second value tells the two eggs apart.
     */
    public static final RegistryObject<Item> SPUDSYS_JAX_SPAWN_EGG =
        ITEMS.register("spudsys_jax_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SPUDSYS_JAX, 0xBD7EB2, 0x2A2A2A, new Item.Properties()));

    /**
     * Uses ComputerItem rather than a plain BlockItem, still bound to the block from
     * ModBlocks.COMPUTER.
     */
    public static final RegistryObject<Item> COMPUTER =
            ITEMS.register("computer", () -> new ComputerItem(ModBlocks.COMPUTER.get(), new Item.Properties()));

    /**
     * The material comes from ModArmorMaterials.VR_HEADSET, and the item is built with
     * ArmorItem.Type.HELMET.
     */
    public static final RegistryObject<Item> VR_HEADSET =
            ITEMS.register("vr_headset",
                () -> new VRHeadsetItem(ModArmorMaterials.VR_HEADSET, ArmorItem.Type.HELMET, new Item.Properties()));

    /**
     * The icon is a lambda so that KINGER_SPAWN_EGG.get() runs only when that supplier is called,
     * not while the builder chain is assembled.
     */
    public static final RegistryObject<CreativeModeTab> DIGITAL_CHAOS_TAB = CREATIVE_TABS.register("digital_chaos",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.torladex"))
                    .m_257737_(() -> new ItemStack(KINGER_SPAWN_EGG.get()))
                    .m_257501_((parameters, output) -> {
                        // Items reach output in exactly this order. An item registered above is
                        // handed to output only if a line for it is added here.
                        output.m_246326_(CHECKERBOARD_BLOCK.get());
                        output.m_246326_(GLITCHED_BLOCK.get());
                        output.m_246326_(KINGER_SPAWN_EGG.get());
                        output.m_246326_(QUEENIE_SPAWN_EGG.get());
                        output.m_246326_(EVIL_KINGER_SPAWN_EGG.get());
                        output.m_246326_(BUTTERFLY_SPAWN_EGG.get());
                        output.m_246326_(GANGLE_SPAWN_EGG.get());
                        output.m_246326_(POMNI_SPAWN_EGG.get());
                        output.m_246326_(EVIL_POMNI_SPAWN_EGG.get());
                        output.m_246326_(POSSESED_POMNI_SPAWN_EGG.get());
                        output.m_246326_(JAX_SPAWN_EGG.get());
                        output.m_246326_(SPUDSYS_JAX_SPAWN_EGG.get());
                        output.m_246326_(VR_HEADSET.get());
                        output.m_246326_(COMPUTER.get());
                    })
                    .m_257652_());
    
    /**
     * Both registers must be attached. Skipping CREATIVE_TABS would leave DIGITAL_CHAOS_TAB
     * unregistered while every item still registers.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
        CREATIVE_TABS.register(eventBus);
    }
}
