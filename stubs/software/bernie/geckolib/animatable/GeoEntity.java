// Stand-in for GeckoLib 4 (stubs/, see README): only what the mod calls, kept plain.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    /** Starts the controller's triggerable animation of that name (all controllers when null). */
    default void triggerAnim(String controllerName, String animName) {
        this.getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName);
    }
}
