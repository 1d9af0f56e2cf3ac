/*
 * Draws PossesedPomniEntity at 85% size with the shared entity model and adds
 * PossesedPomniGlowLayer, which redraws the model with a glow texture.
 */
package com.torladex.client.renderer;

import com.torladex.PossesedPomniEntity;
import com.torladex.client.model.TorlaDexEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PossesedPomniRenderer extends GeoEntityRenderer<PossesedPomniEntity> {
   private static final float MODEL_SCALE = 0.85F;

   public PossesedPomniRenderer(EntityRendererProvider.Context context) {
      // The animation name is given separately, so it resolves to
      // animations/possessed_pomni.animation.json while the model and texture use possesed_pomni.
      super(context, new TorlaDexEntityModel<>("possesed_pomni", "possesed_pomni", "possessed_pomni"));
      // Layers run inside the draw delegated to super, so the glow is drawn at the same 0.85 scale
      // as the body.
      this.addRenderLayer(new PossesedPomniGlowLayer(this));
   }

   @Override
   public void m_7392_(PossesedPomniEntity animatable, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
      poseStack.m_85836_();
      // Scales by MODEL_SCALE on all three axes, applied before super and paired with the call
      // after it.
      poseStack.m_85841_(MODEL_SCALE, MODEL_SCALE, MODEL_SCALE);
      super.m_7392_(animatable, entityYaw, partialTicks, poseStack, buffer, packedLight);
      poseStack.m_85849_();
   }
}
