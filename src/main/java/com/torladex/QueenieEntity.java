/*
 * Entity type that adds nothing to BaseKingerEntity: its constructor passes straight through, and
 * it reuses the base attribute builder unchanged.
 */
package com.torladex;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class QueenieEntity extends BaseKingerEntity {
    public QueenieEntity(EntityType<? extends QueenieEntity> entityType, Level world) {
        super(entityType, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return BaseKingerEntity.createAttributes();
    }
}
