/*
 * Shared base for animated Animal mobs that flee after a player hits them and can make one
 * butterfly in their lifetime. A qualifying hit sets a synced counter to 80. Each m_8119_ call
 * lowers that counter by one, and while it is positive and f_46443_ is false, the mob is steered
 * about five blocks away from the nearest player within ten. The GeckoLib controller reads the
 * same counter through shouldRunAway and picks RUN over WALK. The public butterfly hooks serve
 * MakeButterflyGoal, which sits at priority 1. butterflyCreated and butterflyCooldown are written
 * to and read from the saved tag.
 */
package com.torladex;

import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class BaseKingerEntity extends Animal implements GeoEntity {
    /**
     * A zero value means calm. Because it is synced entity data, the animation predicate in
     * registerControllers sees the same value that shouldRunAway reports.
     */
    private static final EntityDataAccessor<Integer> DATA_RUN_AWAY_TICKS =
            SynchedEntityData.m_135353_(BaseKingerEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Each name is looked up in this entity's GeckoLib animation file, so it must match an
     * animation defined there.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("run");
    /**
     * Plays once rather than looping, and is started only through triggerAnim.
     */
    private static final RawAnimation MAKE_BUTTERFLY = RawAnimation.begin().thenPlay("make_butterfly");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Ticks left before another butterfly may be made. It counts down only when f_46443_ is false
     * and persists in the saved tag.
     */
    private int butterflyCooldown;
    /**
     * Set in spawnButterfly and never cleared in this class, so once it is true, canMakeButterfly
     * stays false, across saves as well.
     */
    private boolean butterflyCreated;

    protected BaseKingerEntity(EntityType<? extends BaseKingerEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the flee counter with a starting value of 0, so a new mob does not flee.
        this.f_19804_.m_135372_(DATA_RUN_AWAY_TICKS, 0);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Default of 20.0 for subclasses that pass no health value of their own.
        return createAttributes(20.0D);
    }

    protected static AttributeSupplier.Builder createAttributes(double maxHealth) {
        // Only maxHealth varies, and it goes to f_22276_. The other two values are the same for
        // every subclass that uses this builder.
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, maxHealth)
                .m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob mate) {
        return null;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers rank first. Float comes first, then the butterfly goal, and both come
        // ahead of strolling and looking around.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MakeButterflyGoal(this));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.f_42410_);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);

        // All four checks are required: super reported the hit as taken, f_46443_ is false, the
        // source's m_7639_ is a Player, and the subclass allows fleeing.
        if (!this.m_9236_().f_46443_
                && hurt
                && source.m_7639_() instanceof Player
                && this.shouldRunAwayWhenHurt()) {
            // The counter is set, not added to, so a second hit restarts it at 80 instead of
            // stacking. At one decrement per tick that gives 80 ticks of fleeing.
            this.f_19804_.m_135381_(DATA_RUN_AWAY_TICKS, 80);
        }

        return hurt;
    }

    /**
     * Subclasses can override this to return false and stay put when hit.
     */
    protected boolean shouldRunAwayWhenHurt() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        int runAwayTicks = this.f_19804_.m_135370_(DATA_RUN_AWAY_TICKS);
        if (runAwayTicks > 0) {
            // Only this side issues path orders. The decrement below runs whatever the value of
            // f_46443_.
            if (!this.m_9236_().f_46443_) {
                this.fleeFromPlayer();
            }

            // Worked example: starting at 80, the counter reaches 0 after 80 calls. shouldRunAway
            // then turns false and the animation falls back to WALK or IDLE.
            this.f_19804_.m_135381_(DATA_RUN_AWAY_TICKS, runAwayTicks - 1);
        }

        // Starting from 1200 set by resetButterflyCooldown, the cooldown takes 1200 calls with
        // f_46443_ false to reach 0.
        if (!this.m_9236_().f_46443_ && this.butterflyCooldown > 0) {
            this.butterflyCooldown--;
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // These key strings must match the ones read back in m_7378_.
        tag.m_128379_("ButterflyCreated", this.butterflyCreated);
        tag.m_128405_("ButterflyCooldown", this.butterflyCooldown);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.butterflyCreated = tag.m_128471_("ButterflyCreated");
        this.butterflyCooldown = tag.m_128451_("ButterflyCooldown");
    }

    public boolean shouldRunAway() {
        return this.f_19804_.m_135370_(DATA_RUN_AWAY_TICKS) > 0;
    }

    /**
     * Both conditions must hold: no butterfly made yet, and the cooldown at or below 0.
     */
    public boolean canMakeButterfly() {
        return !this.butterflyCreated && this.butterflyCooldown <= 0;
    }

    public void resetButterflyCooldown() {
        // 20 * 60 = 1200 ticks.
        this.butterflyCooldown = 20 * 60;
    }

    public void playMakeButterflyAnimation() {
        // The controller name "main" and the animation name "make_butterfly" must match the ones
        // registered in registerControllers.
        this.triggerAnim("main", "make_butterfly");
    }

    public void spawnButterfly() {
        // Nothing happens outside a ServerLevel or when the BUTTERFLY type is null, and in those
        // cases butterflyCreated stays false.
        if (this.m_9236_() instanceof ServerLevel serverLevel && ModEntities.BUTTERFLY.get() != null) {
            // The flag is set before the create call, so it stays true even when m_20615_ returns
            // null.
            this.butterflyCreated = true;
            ButterflyEntity butterfly = ModEntities.BUTTERFLY.get().m_20615_(serverLevel);

            if (butterfly != null) {
                // The butterfly is placed one block above this mob and copies its two rotation
                // values.
                butterfly.m_7678_(
                        this.m_20185_(),
                        this.m_20186_() + 1.0D,
                        this.m_20189_(),
                        this.m_146908_(),
                        this.m_146909_()
                );
                serverLevel.m_7967_(butterfly);
            }
        }
    }

    private void fleeFromPlayer() {
        // The player search uses a radius of 10.0. When it returns null, nothing is steered on
        // this tick.
        Player player = this.m_9236_().m_45930_(this, 10.0D);
        if (player != null) {
            double dx = this.m_20185_() - player.m_20185_();
            double dz = this.m_20189_() - player.m_20189_();
            // The distance is floored at 1.0 so the division below never uses zero. Example: dx=3,
            // dz=4 gives 5, so the target is offset by (3, 4), five blocks further out. Example:
            // dx=0.3, dz=0.4 gives 0.5, floored to 1.0, so the offset is (1.5, 2.0) and the step
            // is only 2.5 blocks.
            double distance = Math.max(1.0D, Math.sqrt(dx * dx + dz * dz));

            if (distance > 0.0D) {
                double targetX = this.m_20185_() + (dx / distance) * 5.0D;
                double targetZ = this.m_20189_() + (dz / distance) * 5.0D;
                // The target keeps the mob's current Y, and a new path at speed 1.5 is requested
                // on every fleeing tick.
                this.m_21573_().m_26519_(targetX, this.m_20186_(), targetZ, 1.5D);
            }
        }
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        return new GroundPathNavigation(this, world);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A 5-tick transition. The name "main" is the one triggerAnim targets.
        controllers.add(
                new AnimationController<>(this, "main", 5, state -> {
                    // A triggered clip such as make_butterfly runs to its end before the looping
                    // choice resumes.
                    if (state.getController().isPlayingTriggeredAnimation()) {
                        return PlayState.CONTINUE;
                    }

                    // Fleeing needs movement as well, so a fleeing mob that is standing still
                    // shows IDLE.
                    if (this.shouldRunAway() && state.isMoving()) {
                        return state.setAndContinue(RUN);
                    }

                    return state.setAndContinue(state.isMoving() ? WALK : IDLE);
                })
                .triggerableAnim("make_butterfly", MAKE_BUTTERFLY)
                .receiveTriggeredAnimations()
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
