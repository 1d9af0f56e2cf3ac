/*
 * Renders QueenieEntity with queenie geometry and texture but the kinger animation file, so the
 * two entities share animation definitions; it is drawn at default scale.
 */
package com.torladex.client.renderer;

import com.torladex.QueenieEntity;
import com.torladex.client.model.TorlaDexEntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class QueenieRenderer extends GeoEntityRenderer<QueenieEntity> {
   public QueenieRenderer(EntityRendererProvider.Context context) {
      super(context, new TorlaDexEntityModel<>("queenie", "queenie", "kinger"));
   }
}
