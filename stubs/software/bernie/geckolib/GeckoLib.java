// Stand-in for GeckoLib 4 (stubs/, see README): only what the mod calls, kept plain.
package software.bernie.geckolib;

public final class GeckoLib {
    public static volatile boolean hasInitialized;

    public static void initialize() {
        hasInitialized = true;
    }
}
