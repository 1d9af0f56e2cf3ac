// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public final class Blocks {
    public static final Block f_50016_ = new Block(Properties.of());
    public static final Block f_50069_ = new Block(Properties.of());
    public static final Block f_50075_ = new Block(Properties.of());
    /** The light block: its LEVEL is the light it gives. */
    public static final Block f_152480_ = new Block(Properties.of().m_60953_(state -> state.m_61143_(BlockStateProperties.f_61422_))) {
        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(BlockStateProperties.f_61422_);
        }
    };
}
