// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.sounds;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11678_ = new SoundEvent(new ResourceLocation("minecraft", "item.armor.equip_generic"));
    private static final SoundEvent NOTE_BLOCK = new SoundEvent(new ResourceLocation("minecraft", "block.note_block"));
    /** Held as a holder in the game; get() gives the sound. */
    public static final Supplier<SoundEvent> f_12169_ = () -> NOTE_BLOCK;
}
