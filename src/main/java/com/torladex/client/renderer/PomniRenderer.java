package com.torladex.client.renderer;

import com.torladex.PomniEntity;
import com.torladex.client.model.TorlaDexEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PomniRenderer extends GeoEntityRenderer<PomniEntity> {
   private static final float MODEL_SCALE = 0.85F;

   public PomniRenderer(EntityRendererProvider.Context context) {
      super(context, new TorlaDexEntityModel<>("pomni", "pomni", "pomni"));
   }

   @Override
   public void m_7392_(PomniEntity animatable, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
      poseStack.m_85836_();
      // Scales by MODEL_SCALE on all three axes. It is applied before super so it covers the
      // whole draw, and the calls on either side of super stay paired.
      poseStack.m_85841_(MODEL_SCALE, MODEL_SCALE, MODEL_SCALE);
      super.m_7392_(animatable, entityYaw, partialTicks, poseStack, buffer, packedLight);
      poseStack.m_85849_();
   }
}
