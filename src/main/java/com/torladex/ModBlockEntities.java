package com.torladex;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block entity types under the "torladex" namespace; nothing is created until register()
 * attaches this register to the event bus.
 */
public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = 
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "torladex");

    /**
     * The supplier reads ModBlocks.COMPUTER.get(), which only resolves once blocks are registered;
     * it runs later, when this register fires.
     */
    public static final RegistryObject<BlockEntityType<ComputerBlockEntity>> COMPUTER =
        BLOCK_ENTITIES.register("computer", 
            () -> BlockEntityType.Builder.m_155273_(
                ComputerBlockEntity::new,
                ModBlocks.COMPUTER.get()
            ).m_58966_(null));
    
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
