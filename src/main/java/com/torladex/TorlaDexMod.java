/*
 * Mod entry point. The constructor initializes GeckoLib, passes the mod event bus to the four
 * registry holders and subscribes two listeners. registerEntityAttributes pairs each mob type with
 * its class's attribute builder, finished with m_22265_. setup has an empty body.
 */
package com.torladex;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib.GeckoLib;

@Mod("torladex")
public class TorlaDexMod {
    public static final String MODID = "torladex";

    public TorlaDexMod(FMLJavaModLoadingContext context) {
        // Called before any registration in this constructor.
        GeckoLib.initialize();

        IEventBus modEventBus = context.getModEventBus();
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        // Method references tie both listeners to this instance, and the event bus chooses each
        // one by its event parameter type.
        modEventBus.addListener(this::setup);
        modEventBus.addListener(this::registerEntityAttributes);
    }

    private void setup(FMLCommonSetupEvent event) {
    }

    private void registerEntityAttributes(EntityAttributeCreationEvent event) {
        // One put for each mob type, and each pairs the type with the createAttributes result of
        // its own class.
        event.put(ModEntities.KINGER.get(), KingerEntity.createAttributes().m_22265_());
        event.put(ModEntities.QUEENIE.get(), QueenieEntity.createAttributes().m_22265_());
        event.put(ModEntities.EVIL_KINGER.get(), EvilKingerEntity.createAttributes().m_22265_());
        event.put(ModEntities.BUTTERFLY.get(), ButterflyEntity.createAttributes().m_22265_());
        event.put(ModEntities.GANGLE.get(), GangleEntity.createAttributes().m_22265_());
        event.put(ModEntities.POMNI.get(), PomniEntity.createAttributes().m_22265_());
        event.put(ModEntities.EVIL_POMNI.get(), EvilPomniEntity.createAttributes().m_22265_());
        event.put(ModEntities.POSSESED_POMNI.get(), PossesedPomniEntity.createAttributes().m_22265_());
        event.put(ModEntities.JAX.get(), JaxEntity.createAttributes().m_22265_());
        event.put(ModEntities.SPUDSYS_JAX.get(), SpudsysJaxEntity.createAttributes().m_22265_());
    }
}
