// Stand-in for GeckoLib 4 (stubs/, see README): only what the mod calls, kept plain.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE, STOP
}
