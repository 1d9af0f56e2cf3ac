/*
 * Supplies GeckoLib with the geometry, texture and animation files for ComputerItem, returning the
 * same three torladex resources for every item instance because none of the getters read their
 * argument.
 */
package com.torladex.client.model;

import com.torladex.ComputerItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ComputerItemModel extends GeoModel<ComputerItem> {
   /**
    * The item always uses the off texture; unlike ComputerBlockRenderer, nothing here switches to
    * an on texture.
    */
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
   public ResourceLocation getModelResource(ComputerItem animatable) {
      return MODEL;
   }

   @Override
   public ResourceLocation getTextureResource(ComputerItem animatable) {
      return TEXTURE;
   }

   @Override
   public ResourceLocation getAnimationResource(ComputerItem animatable) {
      return ANIMATION;
   }
}
