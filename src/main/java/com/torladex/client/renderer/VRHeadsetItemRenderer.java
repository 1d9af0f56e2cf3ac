/*
 * Draws VRHeadsetItem as an item with the same VRHeadsetModel the armor renderer uses, scaled to
 * 65%.
 */
package com.torladex.client.renderer;

import com.torladex.VRHeadsetItem;
import com.torladex.client.model.VRHeadsetModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class VRHeadsetItemRenderer extends GeoItemRenderer<VRHeadsetItem> {
   public VRHeadsetItemRenderer() {
      super(new VRHeadsetModel());
      this.withScale(0.65F);
   }
}
