/*
 * Mob that chases a target, hits it in melee, and after a quarter of its successful hits lands a
 * second hit 8 calls later. The attack override makes the 25% roll and stores the target plus an
 * 8-step countdown in two fields. The m_8119_ override counts that down where f_46443_ is false
 * and calls finishComboAttack when it reaches zero. The same pass copies "non-null target with
 * m_6084_ true" into the synced DATA_ANGRY flag, which the GeckoLib controller reads to choose
 * RUN, WALK or IDLE. The attack override also fires the one-shot ATTACK clip on that controller.
 */
package com.torladex;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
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
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PossesedPomniEntity extends Animal implements GeoEntity {
    /**
     * Boolean kept in SynchedEntityData so the animation controller can read it on either side; it
     * is written only through setAngry.
     */
    private static final EntityDataAccessor<Boolean> DATA_ANGRY = SynchedEntityData.m_135353_(PossesedPomniEntity.class, EntityDataSerializers.f_135035_);

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("run");
    /**
     * ATTACK is played once per trigger instead of looping, under the key "attack" that m_7327_
     * triggers.
     */
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("attack");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Target and countdown for the delayed second hit; a count of 0 means nothing is pending, and
     * the target is cleared once the hit resolves.
     */
    private LivingEntity pendingComboTarget;
    private int pendingComboTicks;

    public PossesedPomniEntity(EntityType<? extends PossesedPomniEntity> entityType, Level world) {
        super(entityType, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Animal's builder and overrides four attributes with this mob's values.
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.18D)
                .m_22268_(Attributes.f_22277_, 16.0D)
                .m_22268_(Attributes.f_22281_, 3.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Gives DATA_ANGRY its initial value of false, after the superclass has set up its own
        // entries.
        this.f_19804_.m_135372_(DATA_ANGRY, false);
    }

    @Override
    protected void m_8099_() {
        // Movement goals go in this selector, and the player-targeting goal goes in the separate
        // f_21346_ selector; MeleeAttackGoal acts on whatever target that goal picks.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.15D, true));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return false;
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob mate) {
        return null;
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The roll is drawn before the hit resolves, so every attack call uses a random value,
        // whether or not it hits; a draw of 0.1 with a landed hit schedules the combo, and 0.3
        // does not.
        boolean combo = this.m_217043_().m_188501_() < 0.25F;
        boolean hurt = super.m_7327_(target);
        // Only a landed hit on a LivingEntity schedules the follow-up. Another qualifying hit
        // during a countdown replaces the target and restarts the count at 8.
        if (hurt && combo && target instanceof LivingEntity livingTarget) {
            this.pendingComboTarget = livingTarget;
            this.pendingComboTicks = 8;
        }
        // Fires on every attack call, even one that did no harm; the names must match the
        // controller "main" and the triggerable key "attack" registered below.
        this.triggerAnim("main", "attack");
        return hurt;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Target tracking and the combo countdown run only where f_46443_ is false; the other side
        // sees only the DATA_ANGRY value.
        if (!this.m_9236_().f_46443_) {
            LivingEntity target = this.m_5448_();
            boolean hasTarget = target != null && target.m_6084_();
            this.setAngry(hasTarget);
            if (hasTarget) {
                // Re-issues the m_26519_ request with the target's current m_20185_, m_20186_ and
                // m_20189_ values and 2.0 on every call, alongside MeleeAttackGoal.
                this.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 2.0D);
            }
            // For example, a count set to 8 becomes 7 on the next call and reaches 0 on the
            // eighth, which calls finishComboAttack exactly once; at 0 this block is skipped.
            if (this.pendingComboTicks > 0) {
                this.pendingComboTicks--;
                if (this.pendingComboTicks == 0) {
                    this.finishComboAttack();
                }
            }
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Controller "main" uses a 5-tick transition between clips, and receiveTriggeredAnimations
        // lets the triggerAnim call in m_7327_ play on it.
        controllers.add(new AnimationController<>(this, "main", 5, state -> {
            // While ATTACK plays, the state is left alone so that RUN, WALK or IDLE does not
            // replace the one-shot clip before it ends.
            if (state.getController().isPlayingTriggeredAnimation()) {
                return PlayState.CONTINUE;
            }

            // A live target takes priority over movement, so RUN plays even while standing still. It
            // is read from the synced angry flag, since the client is not sent the target.
            if (this.isAngry()) {
                return state.setAndContinue(RUN);
            }

            if (state.isMoving()) {
                return state.setAndContinue(WALK);
            }

            return state.setAndContinue(IDLE);
        }).triggerableAnim("attack", ATTACK).receiveTriggeredAnimations());
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    private void finishComboAttack() {
        // The stored target is checked again because it may have changed over the 8 calls: it must
        // be non-null, have m_6084_ true, and have an m_20280_ of at most 6.25.
        if (this.pendingComboTarget != null && this.pendingComboTarget.m_6084_() && this.m_20280_(this.pendingComboTarget) <= 6.25D) {
            // Calls Animal's attack directly, skipping this class's override, so the second hit
            // neither rolls another combo nor retriggers ATTACK.
            super.m_7327_(this.pendingComboTarget);
        }
        // The target is cleared whether or not the hit was made, so no stale target is kept.
        this.pendingComboTarget = null;
    }

    private boolean isAngry() {
        return this.f_19804_.m_135370_(DATA_ANGRY);
    }

    private void setAngry(boolean angry) {
        // Writes only when the value changes, so the per-call setAngry in m_8119_ leaves an
        // unchanged entry alone.
        if (this.f_19804_.m_135370_(DATA_ANGRY) != angry) {
            this.f_19804_.m_135381_(DATA_ANGRY, angry);
        }
    }
}
