// Stand-in for GeckoLib 4 (stubs/, see README): only what the mod calls, kept plain.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    /** The model read from its geo file; fails, as the library does, when one of its three files is missing. */
    public BakedGeoModel getBakedModel(T animatable) {
        GeckoLibUtil.readResource(this.getTextureResource(animatable));
        GeckoLibUtil.readResource(this.getAnimationResource(animatable));
        return new BakedGeoModel(GeckoLibUtil.readResource(this.getModelResource(animatable)));
    }
}
