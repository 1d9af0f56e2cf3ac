/*
 * Draws ButterflyEntity with the shared torladex entity model at 60% size and adds GeckoLib's
 * auto-glowing layer. The overridden draw replaces the incoming light value with a fixed one
 * before delegating to GeckoLib.
 */
package com.torladex.client.renderer;

import com.torladex.ButterflyEntity;
import com.torladex.client.model.TorlaDexEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class ButterflyRenderer extends GeoEntityRenderer<ButterflyEntity> {
   public ButterflyRenderer(EntityRendererProvider.Context context) {
      super(context, new TorlaDexEntityModel<>("butterfly", "butterfly", "butterfly"));
      this.withScale(0.6F);
      // Added in the constructor, so the layer is in place before any frame is drawn.
      this.addRenderLayer(new AutoGlowingGeoLayer(this));
   }

   @Override
   public void m_7392_(ButterflyEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
      // Always rendered at full brightness
      super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, 15728880);
   }
}
