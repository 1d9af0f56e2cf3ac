// Stand-in for GeckoLib 4 (stubs/, see README): only what the mod calls, kept plain.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/** Picks its animation through its handler each time it is run; a triggered one keeps playing. */
public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation currentAnimation;
    private RawAnimation triggeredAnimation;

    /**
     * The animatable and transitionTickTime are ignored here, while GeckoLib uses the tick time to
     * blend from one animation into the next.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.name = name;
        this.stateHandler = animationHandler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        this.triggerableAnimations.put(name, animation);
        return this;
    }

    public AnimationController<T> receiveTriggeredAnimations() {
        return this;
    }

    public String getName() {
        return this.name;
    }

    public void tryTriggerAnimation(String animName) {
        RawAnimation animation = this.triggerableAnimations.get(animName);
        if (animation != null) {
            this.triggeredAnimation = animation;
            this.currentAnimation = animation;
        }
    }

    /**
     * Once any trigger succeeds this stays true, because nothing here clears the field, whereas
     * GeckoLib clears it when the triggered animation ends.
     */
    public boolean isPlayingTriggeredAnimation() {
        return this.triggeredAnimation != null;
    }

    public void setAnimation(RawAnimation animation) {
        this.currentAnimation = animation;
    }

    public RawAnimation getCurrentRawAnimation() {
        return this.currentAnimation;
    }

    public PlayState process(AnimationState<T> state) {
        state.controller = this;
        return this.stateHandler.handle(state);
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
