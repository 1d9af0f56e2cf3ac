// Stand-in for GeckoLib 4 (stubs/, see README): only what the mod calls, kept plain.
package software.bernie.geckolib.cache.object;

import java.util.regex.Pattern;

public class BakedGeoModel {
    private final String geometry;

    public BakedGeoModel(String geometry) {
        this.geometry = geometry;
    }

    public boolean hasBone(String name) {
        return Pattern.compile("\"name\"\\s*:\\s*\"" + Pattern.quote(name) + "\"").matcher(this.geometry).find();
    }
}
