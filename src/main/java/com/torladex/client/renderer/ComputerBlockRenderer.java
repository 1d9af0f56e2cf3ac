/*
 * Renders ComputerBlockEntity through GeckoLib and picks the screen texture from the block's ON
 * state. getTextureLocation chooses between two fixed textures, and actuallyRender rebuilds the
 * render type from that choice on every call, so a state change shows on the next frame with
 * nothing cached in between.
 */
package com.torladex.client.renderer;

import com.torladex.ComputerBlock;
import com.torladex.ComputerBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ComputerBlockRenderer extends GeoBlockRenderer<ComputerBlockEntity> {
   private static final ResourceLocation OFF_TEXTURE = ResourceLocation.fromNamespaceAndPath(
      "torladex", "textures/block/computer_off.png"
   );
   private static final ResourceLocation ON_TEXTURE = ResourceLocation.fromNamespaceAndPath(
      "torladex", "textures/block/computer_on.png"
   );

   public ComputerBlockRenderer() {
      super(new ComputerBlockModel());
   }

   /**
    * Both checks on ComputerBlock.ON must pass for ON_TEXTURE, and the value is read only after
    * the first one passes. Any state failing either check gets OFF_TEXTURE.
    */
   @Override
   public ResourceLocation getTextureLocation(ComputerBlockEntity animatable) {
      // The state is read fresh on every call, so no texture choice carries over between frames.
      BlockState state = animatable.m_58900_();
      if (state.m_61138_(ComputerBlock.ON) && state.m_61143_(ComputerBlock.ON)) {
         return ON_TEXTURE;
      }
      return OFF_TEXTURE;
   }

   @Override
   public void actuallyRender(
      PoseStack poseStack,
      ComputerBlockEntity animatable,
      BakedGeoModel model,
      RenderType renderType,
      MultiBufferSource bufferSource,
      VertexConsumer buffer,
      boolean isReRender,
      float partialTick,
      int packedLight,
      int packedOverlay,
      float red,
      float green,
      float blue,
      float alpha
   ) {
      // The renderType argument is discarded and replaced by one built from getTextureLocation, so
      // the drawn texture follows ON whatever the caller chose; every other argument passes
      // through unchanged.
      super.actuallyRender(poseStack, animatable, model, RenderType.m_110452_(getTextureLocation(animatable)), bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
   }
}
