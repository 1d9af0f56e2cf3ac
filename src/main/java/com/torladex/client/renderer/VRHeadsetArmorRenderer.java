/*
 * Draws VRHeadsetItem when worn, through GeckoLib's armor renderer with VRHeadsetModel at default
 * scale.
 */
package com.torladex.client.renderer;

import com.torladex.VRHeadsetItem;
import com.torladex.client.model.VRHeadsetModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class VRHeadsetArmorRenderer extends GeoArmorRenderer<VRHeadsetItem> {
   public VRHeadsetArmorRenderer() {
      super(new VRHeadsetModel());
   }
}
