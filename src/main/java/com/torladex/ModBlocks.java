/*
 * Registers three blocks under the "torladex" namespace through one DeferredRegister. Each
 * supplier runs only after register() has attached BLOCKS to the event bus, and only then do the
 * RegistryObject fields resolve.
 */
package com.torladex;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "torladex");
    
    /**
     * Both plain blocks copy their properties from Blocks.f_50069_ and then call m_60999_(), so
     * they differ only in their registry names.
     */
    public static final RegistryObject<Block> CHECKERBOARD_BLOCK = BLOCKS.register("checkerboard_block",
        () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60999_()));
    
    public static final RegistryObject<Block> GLITCHED_BLOCK = BLOCKS.register("glitched_block",
        () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60999_()));
    
    /**
     * The supplier is the ComputerBlock constructor reference. ModItems calls
     * ModBlocks.COMPUTER.get() inside its own supplier, so that call depends on this entry being
     * registered first.
     */
    public static final RegistryObject<ComputerBlock> COMPUTER = BLOCKS.register("computer", ComputerBlock::new);
        
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
