/*
 * Renders GangleEntity through GeckoLib with a TorlaDexEntityModel whose geometry, texture and
 * animation all use the name gangle, at default scale and with no extra layers.
 */
package com.torladex.client.renderer;

import com.torladex.GangleEntity;
import com.torladex.client.model.TorlaDexEntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GangleRenderer extends GeoEntityRenderer<GangleEntity> {
   public GangleRenderer(EntityRendererProvider.Context context) {
      super(context, new TorlaDexEntityModel<>("gangle", "gangle", "gangle"));
   }
}
