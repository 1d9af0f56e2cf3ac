// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
