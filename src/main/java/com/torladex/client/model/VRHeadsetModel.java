/*
 * Gives GeckoLib fixed torladex geometry, texture and animation files for VRHeadsetItem; the
 * getters ignore their argument, and both the armor renderer and the item renderer use this model.
 */
package com.torladex.client.model;

import com.torladex.VRHeadsetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VRHeadsetModel extends GeoModel<VRHeadsetItem> {
   private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath(
      "torladex", "geo/vr_headset.geo.json"
   );
   /**
    * This texture sits directly under textures/, not in a block, item or entity subfolder like the
    * other models' textures.
    */
   private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
      "torladex", "textures/vr_headset.png"
   );
   private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath(
      "torladex", "animations/vr_headset.animation.json"
   );

   @Override
   public ResourceLocation getModelResource(VRHeadsetItem animatable) {
      return MODEL;
   }

   @Override
   public ResourceLocation getTextureResource(VRHeadsetItem animatable) {
      return TEXTURE;
   }

   @Override
   public ResourceLocation getAnimationResource(VRHeadsetItem animatable) {
      return ANIMATION;
   }
}
