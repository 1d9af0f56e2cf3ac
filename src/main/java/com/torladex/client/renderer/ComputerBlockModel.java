package com.torladex.client.renderer;

import com.torladex.ComputerBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Model of the computer block entity. Its texture is the off one; ComputerBlockRenderer picks the
 * texture from the block state when it draws.
 */
public class ComputerBlockModel extends GeoModel<ComputerBlockEntity> {
   private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath(
      "torladex", "geo/computer.geo.json"
   );
   private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
      "torladex", "textures/block/computer_off.png"
   );
   private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath(
      "torladex", "animations/computer.animation.json"
   );

   @Override
   public ResourceLocation getModelResource(ComputerBlockEntity animatable) {
      return MODEL;
   }

   @Override
   public ResourceLocation getTextureResource(ComputerBlockEntity animatable) {
      return TEXTURE;
   }

   @Override
   public ResourceLocation getAnimationResource(ComputerBlockEntity animatable) {
      return ANIMATION;
   }
}
