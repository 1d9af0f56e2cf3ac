// Stand-in for GeckoLib 4 (stubs/, see README): only what the mod calls, kept plain.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoBlockEntity extends GeoAnimatable {
}
