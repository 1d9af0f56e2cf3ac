/*
 * Defines the plain Kinger mob, which adds nothing to the base class except its own attribute
 * builder.
 */
package com.torladex;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class KingerEntity extends BaseKingerEntity {
    public KingerEntity(EntityType<? extends KingerEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Passes 30.0 to the base builder overload that takes a value.
        return BaseKingerEntity.createAttributes(30.0D);
    }
}
