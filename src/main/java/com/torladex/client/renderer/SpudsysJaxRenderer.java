/*
 * Draws SpudsysJaxEntity at 70% size through GeckoLib, scaling the pose around the delegated draw
 * instead of using withScale.
 */
package com.torladex.client.renderer;

import com.torladex.SpudsysJaxEntity;
import com.torladex.client.model.TorlaDexEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpudsysJaxRenderer extends GeoEntityRenderer<SpudsysJaxEntity> {
   /**
    * The same factor applies to all three axes, so a model one block tall is drawn 0.7 blocks
    * tall.
    */
   private static final float MODEL_SCALE = 0.7F;

   public SpudsysJaxRenderer(EntityRendererProvider.Context context) {
      // These resolve to geo/spudsys_jax.geo.json, textures/entity/spudsys_jax.png and
      // animations/spudsysjax.animation.json.
      super(context, new TorlaDexEntityModel<>("spudsys_jax", "spudsys_jax", "spudsysjax"));
   }

   @Override
   public void m_7392_(SpudsysJaxEntity animatable, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
      poseStack.m_85836_();
      // Scales by MODEL_SCALE on all three axes, applied before super and paired with the call
      // after it.
      poseStack.m_85841_(MODEL_SCALE, MODEL_SCALE, MODEL_SCALE);
      super.m_7392_(animatable, entityYaw, partialTicks, poseStack, buffer, packedLight);
      poseStack.m_85849_();
   }
}
