/*
 * Defines a passive, non-breeding GeckoLib mob that wanders, looks at players and runs from them
 * after one hurts it. A damaging hit whose source gives a Player through m_7639_ sets a synced
 * counter to 100. Each tick while that counter is positive, the mob re-paths away from a player
 * within 10 blocks (only where the level's f_46443_ flag is false), and the counter drops by one.
 * The animation controller reads the same counter, so it picks the run loop instead of walk while
 * the mob is moving.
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

public class EvilPomniEntity extends Animal implements GeoEntity {
    /**
     * Ticks of fleeing left, synced through f_19804_ so the tick logic and the animation
     * controller read the same value; 0 means calm.
     */
    private static final EntityDataAccessor<Integer> DATA_RUN_AWAY_TICKS = SynchedEntityData.m_135353_(EvilPomniEntity.class, EntityDataSerializers.f_135028_);
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("run");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public EvilPomniEntity(EntityType<? extends EvilPomniEntity> entityType, Level level) {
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
        this.f_19804_.m_135372_(DATA_RUN_AWAY_TICKS, 0);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // super runs first so the counter is only set when the hit actually did damage.
        boolean damaged = super.m_6469_(source, amount);

        if (!this.m_9236_().f_46443_ && damaged && source.m_7639_() instanceof Player) {
            // Each qualifying hit resets the counter to 100 rather than adding to it, so fleeing
            // lasts 100 ticks from the latest hit.
            this.f_19804_.m_135381_(DATA_RUN_AWAY_TICKS, 100);
        }

        return damaged;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Counter trace: 100 is read, the flee runs and 99 is stored, and so on until 1 becomes 0
        // and this block stops running.
        int runAwayTicks = this.f_19804_.m_135370_(DATA_RUN_AWAY_TICKS);
        if (runAwayTicks > 0) {
            if (!this.m_9236_().f_46443_) {
                this.fleeFromPlayer();
            }
            // The decrement runs whatever the f_46443_ flag is, while re-pathing only runs where
            // it is false.
            this.f_19804_.m_135381_(DATA_RUN_AWAY_TICKS, runAwayTicks - 1);
        }
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Returns false for every stack, so no item passes this check.
        return false;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Returns no offspring for any partner.
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Transition length 5 blends between loops. RUN needs both a positive counter and
        // movement, so a fleeing mob that stands still shows IDLE.
        controllers.add(new AnimationController<>(this, "main", 5, state -> {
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

    // Paths up to 7 blocks directly away from the nearest player
    private void fleeFromPlayer() {
        // m_45930_ with 10.0 gives a player or null. With none found the mob does not re-path this
        // tick, but the counter still counts down in the tick.
        Player player = this.m_9236_().m_45930_(this, 10.0D);
        if (player == null) {
            return;
        }

        double deltaX = this.m_20185_() - player.m_20185_();
        double deltaZ = this.m_20189_() - player.m_20189_();
        // The floor of 1.0 prevents a division by zero when the mob stands on the player's spot
        // and shortens the step when close: at distance 0.5 the offset is 0.5 blocks, not 7.
        double distance = Math.max(1.0D, Math.sqrt(deltaX * deltaX + deltaZ * deltaZ));

        // Worked example: player at x 0, z 0 and mob at x 3, z 4 give distance 5 and an escape
        // point of 3 + 0.6 × 7 = 7.2 and 4 + 0.8 × 7 = 9.6.
        double escapeX = this.m_20185_() + (deltaX / distance) * 7.0D;
        double escapeZ = this.m_20189_() + (deltaZ / distance) * 7.0D;

        // Keeps the mob's own m_20186_ height and passes 2.1 as the last argument. It runs every
        // fleeing tick, so the escape point follows the player as either moves.
        this.m_21573_().m_26519_(escapeX, this.m_20186_(), escapeZ, 2.1D);
    }
}
