/*
 * Renders KingerEntity through GeckoLib with a TorlaDexEntityModel whose geometry, texture and
 * animation all use the name kinger, at default scale and with no extra layers.
 */
package com.torladex.client.renderer;

import com.torladex.KingerEntity;
import com.torladex.client.model.TorlaDexEntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KingerRenderer extends GeoEntityRenderer<KingerEntity> {
   public KingerRenderer(EntityRendererProvider.Context context) {
      super(context, new TorlaDexEntityModel<>("kinger", "kinger", "kinger"));
   }
}
