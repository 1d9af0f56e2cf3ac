// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public void setSeed(long seed) {
        this.random.setSeed(seed);
    }

    public int m_188503_(int bound) {
        return this.random.nextInt(bound);
    }

    public float m_188501_() {
        return this.random.nextFloat();
    }
}
