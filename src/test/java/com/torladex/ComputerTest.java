/*
 * Tests the computer block and its renderers. Placement makes the block face its placer, and each
 * server-side use flips ON, its light and a sound whose pitch tells on from off. The block-entity
 * renderer picks the on or off texture from the state. A client-side use changes nothing, and the
 * item renderer is built once and draws at 0.75 scale. The helpers use, look and drawn turn the
 * block's state and the renderer's output into strings for comparison.
 */
package com.torladex;

import static com.torladex.TestGame.MOD;
import static com.torladex.TestGame.draw;
import static com.torladex.TestGame.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import com.torladex.client.renderer.ComputerItemRenderer;

class ComputerTest {
    /**
     * The computer sits here, two blocks along z from the player placed at the origin.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 2);

    @Test
    void theComputerFacesItsPlacerAndEachUseTogglesItsLightSoundAndTexture() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, 0.0D, 0.0D);
        // The test expects a placer turned to yaw 90 to give a block facing EAST.
        player.m_7678_(0.0D, 64.0D, 0.0D, 90.0F, 0.0F);
        level.m_7731_(POS, ModBlocks.COMPUTER.get().m_5573_(new BlockPlaceContext(player)), 3);
        assertEquals(Direction.EAST, level.m_8055_(POS).m_61143_(ComputerBlock.FACING));
        ComputerBlockEntity computer = (ComputerBlockEntity) level.getBlockEntity(POS);
        // Freshly placed, the block is off with light 0. Its entity is drawn with the off texture
        // at the light of 15 that drawn passes in, and at scale 1.0.
        assertEquals(List.of("off 0", "entity textures/block/computer_off.png light 15 scale 1.0"), look(level, computer));

        assertEquals(InteractionResult.SUCCESS, use(level, player));
        // Toggling ON keeps the same block entity instead of replacing it.
        assertSame(computer, level.getBlockEntity(POS));
        assertEquals(List.of("on 15", "entity textures/block/computer_on.png light 15 scale 1.0"), look(level, computer));
        use(level, player);
        assertEquals(List.of("off 0", "entity textures/block/computer_off.png light 15 scale 1.0"), look(level, computer));
        // Two uses give two sounds: pitch 1.2 for switching on and 0.8 for switching off.
        assertEquals(List.of(1.2F, 0.8F), level.sounds.stream().map(Level.Sound::pitch).toList());
        assertEquals(Direction.EAST, level.m_8055_(POS).m_61143_(ComputerBlock.FACING));
    }

    @Test
    void aUseOnTheClientChangesNothingAndAStateWithoutOnIsDrawnOff() {
        // Level(true) is a client-side level, where use still reports SUCCESS but neither ON nor
        // the sound list changes.
        Level client = new Level(true);
        BlockState placed = ModBlocks.COMPUTER.get().m_5573_(new BlockPlaceContext(null));
        client.m_7731_(POS, placed, 3);
        assertEquals(InteractionResult.SUCCESS, use(client, null));
        assertFalse(client.m_8055_(POS).m_61143_(ComputerBlock.ON));
        assertEquals(List.of(), client.sounds);
        // This block entity's state is another block without the ON property, and the renderer is
        // expected to draw it with the off texture rather than fail.
        ComputerBlockEntity onStone = new ComputerBlockEntity(POS, Blocks.f_50069_.m_49966_());
        assertEquals(List.of("entity textures/block/computer_off.png light 15 scale 1.0"), drawn(onStone));
    }

    @Test
    void theComputerItemIsDrawnByOneComputerItemRendererAtThreeQuarters() {
        // MOD is the Loaded result, so these extensions are the ones VRHeadsetItem-style
        // initializeClient code handed to the consumer during loading.
        IClientItemExtensions extensions = MOD.clientExtensions().get(ModItems.COMPUTER.get());
        BlockEntityWithoutLevelRenderer renderer = extensions.getCustomRenderer();
        assertInstanceOf(ComputerItemRenderer.class, renderer);
        // A second call returns the same renderer instance, so it is built on the first request
        // and then kept.
        assertSame(renderer, extensions.getCustomRenderer());
        // The item form is drawn with the same off texture as the block, but at scale 0.75 instead
        // of 1.0.
        assertEquals(List.of("entity textures/block/computer_off.png light 15 scale 0.75"),
                draw((pose, buffers) -> renderer.renderByItem(new ItemStack(ModItems.COMPUTER.get()), pose, buffers, 15)));
    }

    private static InteractionResult use(Level level, Player player) {
        // Calls m_6227_ on the block currently at POS with the main hand and a null hit result.
        // The player may also be null, as in the client test.
        return ModBlocks.COMPUTER.get().m_6227_(level.m_8055_(POS), level, POS, player, InteractionHand.MAIN_HAND, null);
    }

    /** The block's ON state and light, then how its block entity is drawn. */
    private static List<String> look(Level level, ComputerBlockEntity computer) {
        BlockState state = level.m_8055_(POS);
        // The first entry is "on " or "off " followed by the state's light emission, for example
        // "on 15".
        List<String> seen = new java.util.ArrayList<>(List.of((state.m_61143_(ComputerBlock.ON) ? "on " : "off ") + state.getLightEmission()));
        seen.addAll(drawn(computer));
        return seen;
    }

    @SuppressWarnings("unchecked")
    private static List<String> drawn(ComputerBlockEntity computer) {
        // The cast is unchecked because the renderer map holds wildcard providers keyed by block
        // entity type.
        BlockEntityRendererProvider<ComputerBlockEntity> provider =
                (BlockEntityRendererProvider<ComputerBlockEntity>) MOD.renderers().blockEntityRenderers.get(ModBlockEntities.COMPUTER.get());
        // A new renderer is built from a fresh context on every call.
        BlockEntityRenderer<ComputerBlockEntity> renderer = provider.create(new BlockEntityRendererProvider.Context());
        // Draws with partial tick 0, packed light 15 and overlay 0, which is where the "light 15"
        // in the expected strings comes from.
        return draw((pose, buffers) -> renderer.render(computer, 0.0F, pose, buffers, 15, 0));
    }
}
