/*
 * Renders EvilKingerEntity through GeckoLib with a TorlaDexEntityModel whose geometry, texture and
 * animation all use the name evil_kinger, at default scale and with no extra layers.
 */
package com.torladex.client.renderer;

import com.torladex.EvilKingerEntity;
import com.torladex.client.model.TorlaDexEntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EvilKingerRenderer extends GeoEntityRenderer<EvilKingerEntity> {
   public EvilKingerRenderer(EntityRendererProvider.Context context) {
      super(context, new TorlaDexEntityModel<>("evil_kinger", "evil_kinger", "evil_kinger"));
   }
}
