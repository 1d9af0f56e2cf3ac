/*
 * A GeckoLib-animated creature that wanders and, after a player hurts it, flees from players.
 * m_6469_ sets a synched tick counter to 100 on the server. m_8119_ counts it down each tick and,
 * while it is positive, steers away from the nearest player on the server only. The animation
 * controller reads the same counter to choose RUN over WALK. m_6898_ returns false for every stack
 * and m_142606_ returns null.
 */
package com.torladex;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PomniEntity extends Animal implements GeoEntity {
    // Remaining ticks of fleeing after being hurt by a player
    private static final EntityDataAccessor<Integer> DATA_RUN_AWAY_TICKS =
            SynchedEntityData.m_135353_(PomniEntity.class, EntityDataSerializers.f_135028_);

    /**
     * The names given to thenLoop must match animation names in the entity's GeckoLib animation
     * file, and each one loops until the controller switches to another.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("run");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public PomniEntity(EntityType<? extends PomniEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.18D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The accessor must be defined here with its default of 0, after super. Reading or writing
        // DATA_RUN_AWAY_TICKS on an entity that never defined it throws.
        this.f_19804_.m_135372_(DATA_RUN_AWAY_TICKS, 0);
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers come first, so FloatGoal is at 0. The stroll uses a speed factor
        // of 1.0, while fleeFromPlayer passes 2.1.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        // Fleeing starts only on a hit that super accepted, where f_46443_ is false, from a source
        // whose m_7639_() is a Player. Each such hit resets the counter to 100 rather than adding
        // to it, so two hits 30 ticks apart leave 100 ticks counted from the second.
        if (!this.m_9236_().f_46443_ && hurt && source.m_7639_() instanceof Player) {
            this.f_19804_.m_135381_(DATA_RUN_AWAY_TICKS, 100);
        }
        return hurt;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        int runAwayTicks = this.f_19804_.m_135370_(DATA_RUN_AWAY_TICKS);
        // Both sides decrement, but only the server steers. Starting from 100, the entity flees on
        // 100 ticks, the last one when the counter reads 1, and then the counter rests at 0.
        if (runAwayTicks > 0) {
            if (!this.m_9236_().f_46443_) {
                this.fleeFromPlayer();
            }
            this.f_19804_.m_135381_(DATA_RUN_AWAY_TICKS, runAwayTicks - 1);
        }
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return false;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "main", 5, state -> {
            // RUN needs both a positive counter and movement, so a fleeing entity that stands
            // still shows IDLE. The counter is synched data, so this client-side check sees the
            // server's value. The 5 is the controller's transition time in ticks.
            if (this.shouldRunAway() && state.isMoving()) {
                return state.setAndContinue(RUN);
            }
            return state.setAndContinue(state.isMoving() ? WALK : IDLE);
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    private boolean shouldRunAway() {
        return this.f_19804_.m_135370_(DATA_RUN_AWAY_TICKS) > 0;
    }

    // Heads 7 blocks directly away from the nearest player within 10 blocks
    private void fleeFromPlayer() {
        // If no player is within 10 blocks, nothing is steered, but m_8119_ still counts the
        // counter down.
        Player player = this.m_9236_().m_45930_(this, 10.0D);
        if (player != null) {
            double dx = this.m_20185_() - player.m_20185_();
            double dz = this.m_20189_() - player.m_20189_();
            // Clamping the length at 1 avoids dividing by zero when the player stands on the same
            // spot, where the target becomes the current position. It also shortens the step
            // inside 1 block: dx=0.5, dz=0 gives length 1 and an offset of 3.5. At dx=3, dz=4 the
            // length is 5, and the target lies 4.2 along X and 5.6 along Z.
            double length = Math.max(1.0D, Math.sqrt(dx * dx + dz * dz));
            double targetX = this.m_20185_() + (dx / length) * 7.0D;
            double targetZ = this.m_20189_() + (dz / length) * 7.0D;
            // The target keeps the current Y from m_20186_(). It is recomputed on every fleeing
            // tick, so the path follows the player's latest position.
            this.m_21573_().m_26519_(targetX, this.m_20186_(), targetZ, 2.1D);
        }
    }
}
