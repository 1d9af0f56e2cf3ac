// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.item;

public final class Items {
    public static final Item f_42410_ = new Item(new Item.Properties());
}
