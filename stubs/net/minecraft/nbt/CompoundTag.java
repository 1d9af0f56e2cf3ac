// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** The named values an entity saves; a key never put reads as false or 0. */
public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128379_(String key, boolean value) {
        this.values.put(key, value);
    }

    public void m_128405_(String key, int value) {
        this.values.put(key, value);
    }

    public boolean m_128471_(String key) {
        return this.values.get(key) instanceof Boolean value && value;
    }

    public int m_128451_(String key) {
        return this.values.get(key) instanceof Integer value ? value : 0;
    }
}
