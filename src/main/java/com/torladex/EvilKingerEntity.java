/*
 * Defines a hostile variant of the base Kinger mob that chases and melee-attacks players and keeps
 * a synced angry flag that drives its looping animation. Each strike picks one of two hit
 * animations. The rarer one also stores the target and an 8-tick countdown. The tick method runs
 * that countdown down wherever the level's f_46443_ flag is false, then resolves it with a second
 * strike in finishComboAttack. The same tick sets the angry flag from the current target, and the
 * GeckoLib controller reads it, giving a triggered hit animation priority over the angry, walk and
 * idle loops.
 */
package com.torladex;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class EvilKingerEntity extends BaseKingerEntity {
    /**
     * Boolean synced through f_19804_. After its default is set in m_8097_, only setAngry writes
     * it, and the animation controller reads it through isAngry.
     */
    private static final EntityDataAccessor<Boolean> DATA_ANGRY = SynchedEntityData.m_135353_(EvilKingerEntity.class, EntityDataSerializers.f_135035_);
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation ANGRY = RawAnimation.begin().thenLoop("angry");
    private static final RawAnimation HIT = RawAnimation.begin().thenPlay("hit");
    private static final RawAnimation HIT2 = RawAnimation.begin().thenPlay("hit2");

    /**
     * Target and countdown of a queued follow-up strike; a count of 0 means nothing is pending.
     */
    private LivingEntity pendingComboTarget;
    private int pendingComboTicks;

    public EvilKingerEntity(EntityType<? extends EvilKingerEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ANGRY, false);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base builder and sets f_22281_ to 3.0 on top of it.
        return BaseKingerEntity.createAttributes().m_22268_(Attributes.f_22281_, 3.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.15D, true));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        // This player-targeting goal on f_21346_ supplies the target that MeleeAttackGoal chases
        // and that the tick reads to set the angry flag.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected boolean shouldRunAwayWhenHurt() {
        return false;
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The roll is compared with 0.25 before the strike, so the animation choice and the combo
        // decision below use the same value.
        boolean secondVariant = this.m_217043_().m_188501_() < 0.25F;
        boolean attacked = super.m_7327_(target);

        // The second hit variant queues a follow-up strike a few ticks later
        if (attacked && secondVariant && target instanceof LivingEntity livingTarget) {
            this.pendingComboTarget = livingTarget;
            this.pendingComboTicks = 8;
        }

        // The hit animation is triggered even when the strike failed. A plain hit does not clear a
        // pending combo, while a new combo overwrites the stored target and restarts the count at
        // 8.
        this.triggerAnim("main", secondVariant ? "hit2" : "hit");
        return attacked;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_9236_().f_46443_) {
            return;
        }

        LivingEntity target = this.m_5448_();
        // Re-evaluated every tick, so the flag drops as soon as the target is gone or fails
        // m_6084_.
        this.setAngry(target != null && target.m_6084_());

        // Worked count: set to 8 by a strike, it reaches 0 on the eighth following tick, and only
        // then is finishComboAttack called; the check for a positive value keeps an idle counter
        // at 0 instead of going negative.
        if (this.pendingComboTicks > 0) {
            this.pendingComboTicks--;
            if (this.pendingComboTicks == 0) {
                this.finishComboAttack();
            }
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Transition length 0 switches loops at once. The names registered with triggerableAnim
        // must match the strings passed to triggerAnim in m_7327_.
        controllers.add(new AnimationController<>(this, "main", 0, state -> {
            // Returning CONTINUE without setting a new animation lets a triggered hit or hit2 play
            // out instead of being replaced by the loops below.
            if (state.getController().isPlayingTriggeredAnimation()) {
                return PlayState.CONTINUE;
            }
            if (this.isAngry()) {
                return state.setAndContinue(ANGRY);
            }

            return state.setAndContinue(state.isMoving() ? WALK : IDLE);
        }).triggerableAnim("hit", HIT).triggerableAnim("hit2", HIT2).receiveTriggeredAnimations());
    }

    private void finishComboAttack() {
        // Calls the superclass m_7327_ directly, so the follow-up does not reroll, trigger another
        // animation or queue another combo. It is skipped if the target is null, fails m_6084_ or
        // is farther than 6.25 by m_20280_.
        if (this.pendingComboTarget != null && this.pendingComboTarget.m_6084_() && this.m_20280_(this.pendingComboTarget) <= 6.25D) {
            super.m_7327_(this.pendingComboTarget);
        }
        // Cleared whether or not the strike happened, so no old target is kept once the countdown
        // ends.
        this.pendingComboTarget = null;
    }

    private boolean isAngry() {
        return this.f_19804_.m_135370_(DATA_ANGRY);
    }

    private void setAngry(boolean angry) {
        // Writes only when the value changes, so an unchanged flag is not rewritten every tick.
        if (this.f_19804_.m_135370_(DATA_ANGRY) != angry) {
            this.f_19804_.m_135381_(DATA_ANGRY, angry);
        }
    }
}
