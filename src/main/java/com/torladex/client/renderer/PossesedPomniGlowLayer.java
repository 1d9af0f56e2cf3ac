/*
 * Adds a second pass over PossesedPomniEntity that redraws the already baked model with a separate
 * glow texture. It uses its own render type and buffer, a fixed light value and all four colour
 * factors at 1.0, so the glow does not depend on the entity's lighting.
 */
package com.torladex.client.renderer;

import com.torladex.PossesedPomniEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class PossesedPomniGlowLayer extends GeoRenderLayer<PossesedPomniEntity> {
   private static final ResourceLocation GLOW_TEXTURE = ResourceLocation.fromNamespaceAndPath(
      "torladex", "textures/entity/possesed_pomni_glow.png"
   );

   public PossesedPomniGlowLayer(GeoRenderer<PossesedPomniEntity> renderer) {
      super(renderer);
   }

   @Override
   public void render(
      PoseStack poseStack,
      PossesedPomniEntity animatable,
      BakedGeoModel bakedModel,
      RenderType renderType,
      MultiBufferSource bufferSource,
      VertexConsumer buffer,
      float partialTick,
      int packedLight,
      int packedOverlay
   ) {
      // The render type is built on each call from the glow texture, and its buffer is fetched
      // from bufferSource rather than reusing the buffer argument.
      RenderType glowRenderType = RenderType.m_110488_(GLOW_TEXTURE);
      // Reusing the same bakedModel and poseStack keeps the glow aligned with the base model,
      // including any scale the renderer applied; 15728880 is the same light value
      // ButterflyRenderer forces.
      this.getRenderer()
         .reRender(
            bakedModel,
            poseStack,
            bufferSource,
            animatable,
            glowRenderType,
            bufferSource.m_6299_(glowRenderType),
            partialTick,
            15728880,
            OverlayTexture.f_118083_,
            1.0F,
            1.0F,
            1.0F,
            1.0F
         );
   }
}
