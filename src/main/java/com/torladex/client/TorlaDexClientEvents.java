/*
 * Client-only registration that binds each mod entity type to a renderer factory and binds the
 * computer block entity to its renderer. The annotation subscribes the class to the mod event bus
 * for the client dist only. As a result, registerEntityRenderers runs when the client fires
 * EntityRenderersEvent.RegisterRenderers and is not loaded on a dedicated server.
 */
package com.torladex.client;

import com.torladex.ModBlockEntities;
import com.torladex.ModEntities;
import com.torladex.client.renderer.ButterflyRenderer;
import com.torladex.client.renderer.ComputerBlockRenderer;
import com.torladex.client.renderer.EvilKingerRenderer;
import com.torladex.client.renderer.EvilPomniRenderer;
import com.torladex.client.renderer.GangleRenderer;
import com.torladex.client.renderer.JaxRenderer;
import com.torladex.client.renderer.KingerRenderer;
import com.torladex.client.renderer.PomniRenderer;
import com.torladex.client.renderer.PossesedPomniRenderer;
import com.torladex.client.renderer.QueenieRenderer;
import com.torladex.client.renderer.SpudsysJaxRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "torladex", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class TorlaDexClientEvents {
    /**
     * Private and empty, because the class only holds static event handlers.
     */
    private TorlaDexClientEvents() {
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Ten entity types, each paired with a renderer constructor reference that the event uses
        // as its factory.
        event.registerEntityRenderer(ModEntities.KINGER.get(), KingerRenderer::new);
        event.registerEntityRenderer(ModEntities.QUEENIE.get(), QueenieRenderer::new);
        event.registerEntityRenderer(ModEntities.EVIL_KINGER.get(), EvilKingerRenderer::new);
        event.registerEntityRenderer(ModEntities.BUTTERFLY.get(), ButterflyRenderer::new);
        event.registerEntityRenderer(ModEntities.GANGLE.get(), GangleRenderer::new);
        event.registerEntityRenderer(ModEntities.POMNI.get(), PomniRenderer::new);
        event.registerEntityRenderer(ModEntities.EVIL_POMNI.get(), EvilPomniRenderer::new);
        event.registerEntityRenderer(ModEntities.POSSESED_POMNI.get(), PossesedPomniRenderer::new);
        event.registerEntityRenderer(ModEntities.JAX.get(), JaxRenderer::new);
        event.registerEntityRenderer(ModEntities.SPUDSYS_JAX.get(), SpudsysJaxRenderer::new);
        // The block entity factory ignores its context argument and builds ComputerBlockRenderer
        // with no arguments.
        event.registerBlockEntityRenderer(ModBlockEntities.COMPUTER.get(), context -> new ComputerBlockRenderer());
    }
}
