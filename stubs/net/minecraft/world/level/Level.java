// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** A level's entities, its blocks (air where none was set) and the sounds played in it. */
public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final RandomSource random = new RandomSource();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public boolean m_7967_(Entity entity) {
        return this.entities.add(entity);
    }

    /** The nearest living player within the distance, or null. */
    public Player m_45930_(Entity entity, double distance) {
        // Spectators count here, unlike Minecraft, and a negative distance limits by its size,
        // where Minecraft takes it as no limit.
        return this.entities.stream()
                .filter(other -> other instanceof Player && other.m_6084_() && entity.m_20280_(other) <= distance * distance)
                .map(Player.class::cast)
                .min(Comparator.comparingDouble(entity::m_20280_))
                .orElse(null);
    }

    public RandomSource m_213780_() {
        return this.random;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return this.blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return this.blockEntities.get(pos);
    }

    /** Sets the state; an EntityBlock's block entity is made with the block and then follows its state. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        this.blocks.put(pos, state);
        BlockEntity blockEntity = this.blockEntities.get(pos);
        if (!(state.getBlock() instanceof EntityBlock entityBlock)) {
            this.blockEntities.remove(pos);
        } else if (blockEntity != null && blockEntity.m_58900_().m_60713_(state.getBlock())) {
            blockEntity.setBlockState(state);
        } else {
            this.blockEntities.put(pos, entityBlock.m_142194_(pos, state));
        }
        return true;
    }

    /**
     * This always leaves air and ignores isMoving, while Minecraft leaves the fluid's own block,
     * so a waterlogged block becomes water.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return this.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_46859_(BlockPos pos) {
        return this.m_8055_(pos).m_60713_(Blocks.f_50016_);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.sounds.add(new Sound(pos, sound, volume, pitch));
    }

    public record Sound(BlockPos pos, SoundEvent sound, float volume, float pitch) {
    }
}
