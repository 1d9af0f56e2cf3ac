// Stand-in for Forge 47 (stubs/, see README): only what the mod and its start call, kept plain.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
