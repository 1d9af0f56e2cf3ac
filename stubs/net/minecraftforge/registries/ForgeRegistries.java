// Stand-in for Forge 47 (stubs/, see README): only what the mod and its start call, kept plain.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
    /**
     * These start empty here; Forge's registries already hold Minecraft's own entries and are
     * typed IForgeRegistry.
     */
    public static final ForgeRegistry<Block> BLOCKS = ForgeRegistry.of(key("block"));
    public static final ForgeRegistry<Item> ITEMS = ForgeRegistry.of(key("item"));
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.of(key("block_entity_type"));
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(key("entity_type"));

    private static <V> ResourceKey<Registry<V>> key(String name) {
        return new ResourceKey<>(new ResourceLocation("minecraft", name));
    }
}
