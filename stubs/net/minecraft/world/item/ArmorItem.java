// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.item;

/**
 * Keeps only the material and type; unlike Minecraft's ArmorItem, it builds no armour attribute
 * modifiers.
 */
public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public ArmorMaterial getMaterial() {
        return this.material;
    }

    public Type getType() {
        return this.type;
    }

    public int getMaxDamage() {
        return this.material.m_266425_(this.type);
    }

    public int getDefense() {
        return this.material.m_7366_(this.type);
    }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }
}
