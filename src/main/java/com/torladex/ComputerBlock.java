/*
 * Defines a full-cube block with FACING and ON state properties, and gives every placement a
 * ComputerBlockEntity for its GeckoLib model. Using the block flips ON when f_46443_ is false,
 * stores the new state and plays one sound at pitch 1.2 when turning on and 0.8 when turning off.
 * The m_60953_ lambda maps ON to 15, or to 0 when off.
 */
package com.torladex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ComputerBlock extends HorizontalDirectionalBlock implements EntityBlock {
    /**
     * Reuses the parent's property, so FACING here is that same property.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Declared in m_7926_ and false in the default state.
     */
    public static final BooleanProperty ON = BooleanProperty.m_61465_("on");

    public ComputerBlock() {
        // Properties are copied from Blocks.f_50075_ and then partly overridden. The ON value
        // decides what m_60953_ receives.
        super(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                        .m_284180_(MapColor.f_283906_)
                        .m_60918_(SoundType.f_56743_)
                        .m_60999_()
                        .m_60913_(5.0F, 6.0F)
                        .m_60953_(state -> state.m_61143_(ON) ? 15 : 0)
        );
        // The default state sets both properties declared in m_7926_: FACING to NORTH and ON to
        // false.
        this.m_49959_(this.m_49965_().m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(ON, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // Three of the shape methods return the full cube, while m_7952_ returns an empty shape.
        return Shapes.m_83144_();
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return Shapes.m_83144_();
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext ctx) {
        return Shapes.m_83144_();
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
        return 0;
    }

    @Override
    public boolean m_7923_(BlockState state) {
        return false;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, ON);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only FACING is taken from the placement context, and ON keeps its default of false.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public InteractionResult m_6227_(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit
    ) {
        if (!level.f_46443_) {
            // Each use flips ON exactly once, so two uses return the block to its starting state.
            boolean newOn = !state.m_61143_(ON);
            // The state with the flipped ON is stored in a single call, and that change alone
            // moves the m_60953_ value between 15 and 0.
            level.m_7731_(pos, state.m_61124_(ON, newOn), 3);

            if (newOn) {
                // The sound and volume 0.3 are the same in both branches, and only the pitch tells
                // on from off.
                level.m_5594_(null, pos, SoundEvents.f_12169_.get(),
                        SoundSource.BLOCKS, 0.3f, 1.2f);
            } else {
                level.m_5594_(null, pos, SoundEvents.f_12169_.get(),
                        SoundSource.BLOCKS, 0.3f, 0.8f);
            }
        }

        // Returned whatever the value of f_46443_, although only the f_46443_-false branch changes
        // the state.
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed state gets a fresh block entity.
        return new ComputerBlockEntity(pos, state);
    }
}
