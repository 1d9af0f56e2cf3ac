/*
 * Mob with no attack goals that strolls and looks around, and flees for a while after a player
 * hurts it. A successful hit whose m_7639_ is a Player sets the synced DATA_RUN_AWAY_TICKS counter
 * to 100. Each m_8119_ call then lowers the counter by one and, where f_46443_ is false, steers
 * away from a player that m_45930_ finds within 10. The GeckoLib controller reads the same counter
 * to pick RUN over WALK.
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

public class SpudsysJaxEntity extends Animal implements GeoEntity {
    /**
     * Integer countdown held in synced data so both sides can read it; 0 means not fleeing.
     */
    private static final EntityDataAccessor<Integer> DATA_RUN_AWAY_TICKS = SynchedEntityData.m_135353_(SpudsysJaxEntity.class, EntityDataSerializers.f_135028_);

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("run");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public SpudsysJaxEntity(EntityType<? extends SpudsysJaxEntity> entityType, Level world) {
        super(entityType, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Animal's builder with three attributes overridden.
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 25.0D)
                .m_22268_(Attributes.f_22279_, 0.20D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starts at 0, so a new entity is not fleeing.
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
        boolean hurt = super.m_6469_(source, amount);
        // Only a landed hit from a Player source, on the side where f_46443_ is false, starts
        // fleeing; each such hit resets the count to 100 instead of adding to it.
        if (!this.m_9236_().f_46443_ && hurt && source.m_7639_() instanceof Player) {
            this.f_19804_.m_135381_(DATA_RUN_AWAY_TICKS, 100);
        }
        return hurt;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // For example, after a player hit the value is 100, so flee steering runs on 100 calls
        // (100 down to 1) and stops once the value reads 0.
        int runAwayTicks = this.f_19804_.m_135370_(DATA_RUN_AWAY_TICKS);
        if (runAwayTicks > 0) {
            if (!this.m_9236_().f_46443_) {
                fleeFromPlayer();
            }
            this.f_19804_.m_135381_(DATA_RUN_AWAY_TICKS, runAwayTicks - 1);
        }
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
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "main", 5, state -> {
            // RUN needs both a positive counter and movement, so a fleeing entity that stands
            // still shows IDLE.
            if (shouldRunAway() && state.isMoving()) {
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

    private void fleeFromPlayer() {
        // A null result, with no player within 10, skips steering for that call while the counter
        // still drops.
        Player player = this.m_9236_().m_45930_(this, 10.0D);
        if (player != null) {
            double dx = this.m_20185_() - player.m_20185_();
            double dz = this.m_20189_() - player.m_20189_();
            // The clamp to at least 1 avoids dividing by zero. With dx=3 and dz=4 the distance is
            // 5 and the offset is (4.2, 5.6), 7 away. With dx=dz=0 the offset is 0, and with
            // dx=0.3 and dz=0.4 it is only (2.1, 2.8).
            double distance = Math.max(1.0D, Math.sqrt(dx * dx + dz * dz));
            double targetX = this.m_20185_() + (dx / distance) * 7.0D;
            double targetZ = this.m_20189_() + (dz / distance) * 7.0D;
            // Keeps the entity's own m_20186_ value for the destination and passes 2.1.
            this.m_21573_().m_26519_(targetX, this.m_20186_(), targetZ, 2.1D);
        }
    }
}
