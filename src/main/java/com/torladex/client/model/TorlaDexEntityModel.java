/*
 * Generic GeckoLib model that builds its three torladex resource paths once, from the names given
 * to the constructor, and then returns them for every entity, ignoring the animatable argument;
 * every entity renderer in the renderer package creates its own instance.
 */
package com.torladex.client.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.model.GeoModel;

public class TorlaDexEntityModel<T extends GeoEntity> extends GeoModel<T> {
   private final ResourceLocation model;
   private final ResourceLocation texture;
   private final ResourceLocation animation;

   /**
    * Names are inserted as given, so ("butterfly", "butterfly", "butterfly") yields
    * torladex:geo/butterfly.geo.json, textures/entity/butterfly.png and
    * animations/butterfly.animation.json.
    */
   public TorlaDexEntityModel(String modelName, String textureName, String animationName) {
      this.model = ResourceLocation.fromNamespaceAndPath("torladex", "geo/" + modelName + ".geo.json");
      this.texture = ResourceLocation.fromNamespaceAndPath("torladex", "textures/entity/" + textureName + ".png");
      this.animation = ResourceLocation.fromNamespaceAndPath("torladex", "animations/" + animationName + ".animation.json");
   }

   @Override
   public ResourceLocation getModelResource(T animatable) {
      return this.model;
   }

   @Override
   public ResourceLocation getTextureResource(T animatable) {
      return this.texture;
   }

   @Override
   public ResourceLocation getAnimationResource(T animatable) {
      return this.animation;
   }
}
