// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package com.mojang.blaze3d.vertex;

/** Where a drawn model's vertices go; a caller that wants to see them overrides vertex. */
public interface VertexConsumer {
    default void vertex(float x, float y, float z, int packedLight, int packedOverlay) {
    }
}
