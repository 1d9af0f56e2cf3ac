/*
 * Renders ComputerItem with ComputerItemModel scaled to 75%, so the item always shows the off
 * texture.
 */
package com.torladex.client.renderer;

import com.torladex.ComputerItem;
import com.torladex.client.model.ComputerItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ComputerItemRenderer extends GeoItemRenderer<ComputerItem> {
   public ComputerItemRenderer() {
      super(new ComputerItemModel());
      this.withScale(0.75F);
   }
}
