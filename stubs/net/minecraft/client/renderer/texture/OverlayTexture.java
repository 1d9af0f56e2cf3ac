// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
    public static final int f_118083_ = 655360;
}
