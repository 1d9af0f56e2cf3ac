// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext {
    private final Player player;

    public BlockPlaceContext(Player player) {
        this.player = player;
    }

    /** The way the placer looks, or north with none. */
    public Direction m_8125_() {
        return this.player == null ? Direction.NORTH : Direction.fromYRot(this.player.m_146908_());
    }
}
