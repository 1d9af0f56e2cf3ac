// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/** Makes the nearest live entity of the type within the mob's follow range its target. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
    }

    @Override
    public boolean m_8036_() {
        double range = this.mob.getAttributeValue(Attributes.f_22277_);
        this.target = this.mob.m_9236_().entities.stream()
                .filter(this.targetType::isInstance)
                .map(LivingEntity.class::cast)
                .filter(entity -> entity.m_6084_() && this.mob.m_20280_(entity) <= range * range)
                .min(Comparator.comparingDouble(this.mob::m_20280_))
                .orElse(null);
        return this.target != null;
    }

    @Override
    public void m_8056_() {
        this.mob.setTarget(this.target);
    }
}
