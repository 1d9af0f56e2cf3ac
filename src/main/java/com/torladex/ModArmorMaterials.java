/*
 * Supplies armor-material values for one VR headset material. Durability per slot comes from a
 * fixed base table times the constant's multiplier. The enchantment value comes from the constant,
 * and the sound and ingredient are library constants, while m_7366_ and both float getters return
 * 0.
 */
package com.torladex;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * 5 multiplies each slot's base durability and 0 is the enchantment value.
     */
    VR_HEADSET("vr_headset", 5, 0);

    private final String name;
    private final int durabilityMultiplier;
    private final int enchantmentValue;

    ModArmorMaterials(String name, int durabilityMultiplier, int enchantmentValue) {
        // Prefixed with the "torladex:" namespace.
        this.name = "torladex:" + name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.enchantmentValue = enchantmentValue;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Worked values for VR_HEADSET with multiplier 5: helmet 55, chestplate 80, leggings 75,
        // boots 65.
        int baseDurability = switch (type) {
            case HELMET -> 11;
            case CHESTPLATE -> 16;
            case LEGGINGS -> 15;
            case BOOTS -> 13;
        };

        return baseDurability * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Returns 0 for every slot.
        return 0;
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11678_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    /**
     * For VR_HEADSET this is "torladex:vr_headset".
     */
    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        return 0;
    }

    @Override
    public float m_6649_() {
        return 0;
    }
}
