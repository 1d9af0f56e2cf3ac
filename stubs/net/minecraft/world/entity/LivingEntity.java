// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final List<MobEffectInstance> activeEffects = new ArrayList<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = this.m_21233_();
    }

    public double getAttributeValue(Attribute attribute) {
        return this.attributes.getValue(attribute);
    }

    public float m_21223_() {
        return this.health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    public float m_21233_() {
        return (float) this.getAttributeValue(Attributes.f_22276_);
    }

    /**
     * Each effect is appended, even one of a kind already active, while Minecraft merges it into
     * the existing effect.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        return this.activeEffects.add(effect);
    }

    public List<MobEffectInstance> getActiveEffects() {
        return this.activeEffects;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && this.health > 0.0F;
    }

    /** Taken only on the server and only while alive; says whether it was taken. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage goes straight to health here, with no armor, absorption or invulnerability time,
        // all of which Minecraft's hurt applies.
        if (this.m_9236_().f_46443_ || !this.m_6084_()) {
            return false;
        }
        this.setHealth(this.health - amount);
        return true;
    }

    @Override
    public boolean m_142535_(float distance, float damageMultiplier, DamageSource source) {
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        return damage > 0 && this.m_6469_(source, damage);
    }
}
