// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected PathNavigation f_21344_;
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new MoveControl(this);
        this.f_21344_ = this.m_6037_(level);
        if (!level.f_46443_) {
            this.m_8099_();
        }
    }

    /**
     * Only max health and follow range are set here, while Minecraft's version also adds the
     * living attributes such as armor and movement speed, so reading those throws.
     */
    public static AttributeSupplier.Builder m_21552_() {
        return AttributeSupplier.m_22244_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    public PathNavigation m_21573_() {
        return this.f_21344_;
    }

    public MoveControl getMoveControl() {
        return this.f_21342_;
    }

    public LivingEntity m_5448_() {
        return this.target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    /** Hits the target by this mob's ATTACK_DAMAGE; true when the hit was taken. */
    public boolean m_7327_(Entity target) {
        // Only ATTACK_DAMAGE is dealt here, while Minecraft's doHurtTarget also adds enchantment
        // damage, knockback and fire.
        return target.m_6469_(new DamageSource(this), (float) this.getAttributeValue(Attributes.f_22281_));
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean m_6162_() {
        return false;
    }

    /** On the server the target goals run first, then the other goals, as in the mob's AI step. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            this.f_21346_.tick();
            this.f_21345_.tick();
        }
    }
}
