/*
 * A flying GeckoLib mob that leaves gold dust behind and carries a light block with it as it
 * moves. The constructor installs FlyingMoveControl and calls m_20242_(true). Each m_8119_ call
 * repeats that call and zeroes f_19789_. When f_46443_ is false in a ServerLevel, it also sends
 * dust every second tick and moves the light to its current block, removing the previous one.
 * Interacting with it gives the player a 100-tick effect, bursts 28 particles and discards the
 * mob. lightPos is the one field linking updateLightBlock, clearLightBlock and the removal hook
 * that clears the light.
 */
package com.torladex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Vector3f;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ButterflyEntity extends PathfinderMob implements GeoEntity {
    /**
     * Looped without end by the only controller, so the name must exist in this mob's animation
     * file.
     */
    private static final RawAnimation FLY = RawAnimation.begin().thenLoop("animation.sf_nba.butterfly.fly");
    /**
     * Colour components on a 0 to 1 scale, with a particle scale of 1.0.
     */
    private static final DustParticleOptions GOLD_PARTICLE =
            new DustParticleOptions(new Vector3f(1.0f, 0.74f, 0.12f), 1.0f);
    /**
     * Written into the placed light block's f_61422_ property.
     */
    private static final int LIGHT_LEVEL = 12;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Where this butterfly's light block was placed, or null when there is none. It is the only
     * record used to remove that block.
     */
    private BlockPos lightPos;

    public ButterflyEntity(EntityType<? extends ButterflyEntity> type, Level world) {
        super(type, world);
        // Paired with the FlyingPathNavigation returned from m_6037_.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.m_20242_(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22280_, 0.6D)
                .m_22268_(Attributes.f_22277_, 8.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        return new FlyingPathNavigation(this, world);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (!this.m_9236_().f_46443_) {
            // Lasts 100 ticks at amplifier 0.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0));
            // A 28-particle burst at speed 0.35, much larger than the 2-particle trail sent on
            // each tick.
            this.spawnGoldenParticles(28, 0.35D);
            this.m_146870_();
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    @Override
    public boolean m_6162_() {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Applied on every tick as well as in the constructor, so the value holds even if it is
        // changed between ticks.
        this.m_20242_(true);
        this.f_19789_ = 0.0F;

        if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel) {
            // Only when f_19797_ is even, which means every second tick.
            if (this.f_19797_ % 2 == 0) {
                this.spawnGoldenParticles(2, 0.12D);
            }

            // When the mob stays in the same block, updateLightBlock returns before changing
            // anything.
            this.updateLightBlock();
        }
    }

    @Override
    public boolean m_142535_(float distance, float damageMultiplier, DamageSource source) {
        return false;
    }

    @Override
    protected void m_7840_(double yMovement, boolean onGround, BlockState state, BlockPos pos) {
        this.f_19789_ = 0.0F;
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // The light is cleared before super runs, while this entity still refers to its level.
        this.clearLightBlock();
        super.m_142687_(reason);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "main", 5, state -> state.setAndContinue(FLY)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    private void spawnGoldenParticles(int count, double speed) {
        // Particles are sent only through a ServerLevel. On any other level this method does
        // nothing.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // The burst is centred at half the entity's height. It spreads 0.45 of the width
        // horizontally and 0.35 of the height vertically.
        serverLevel.m_8767_(
                GOLD_PARTICLE,
                this.m_20185_(),
                this.m_20186_() + this.m_20206_() * 0.5D,
                this.m_20189_(),
                count,
                this.m_20205_() * 0.45D,
                this.m_20206_() * 0.35D,
                this.m_20205_() * 0.45D,
                speed
        );
    }

    private void updateLightBlock() {
        BlockPos newLightPos = this.m_20183_();
        // equals returns false when lightPos is null, so the first call always goes on to place a
        // light.
        if (newLightPos.equals(this.lightPos)) {
            return;
        }

        // The old light is removed before the new one is placed, so each butterfly has at most
        // one.
        this.clearLightBlock();

        // The light is placed only where m_46859_ is true. Otherwise lightPos stays null after the
        // clear, and the butterfly carries no light until it reaches such a spot.
        if (this.m_9236_().m_46859_(newLightPos)) {
            this.m_9236_().m_7731_(
                    newLightPos,
                    Blocks.f_152480_.m_49966_()
                            .m_61124_(BlockStateProperties.f_61422_, LIGHT_LEVEL),
                    3
            );
            this.lightPos = newLightPos;
        }
    }

    private void clearLightBlock() {
        // The block is removed only if that position still holds Blocks.f_152480_, so a different
        // block placed there later is left as it is.
        if (this.lightPos != null && this.m_9236_().m_8055_(this.lightPos).m_60713_(Blocks.f_152480_)) {
            this.m_9236_().m_7471_(this.lightPos, false);
        }

        // lightPos is forgotten in every case, so a light that was already replaced is never
        // looked at again.
        this.lightPos = null;
    }
}
