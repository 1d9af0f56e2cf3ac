// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return this.block;
    }

    /**
     * Each call builds a new state, and this stub does not check the value against the property's
     * possible values, unlike Minecraft, which rejects such a value and returns one shared
     * instance for each combination.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        this.m_61143_(property);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(this.values);
        changed.put(property, value);
        return new BlockState(this.block, changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in this block");
        }
        return (T) this.values.get(property);
    }

    public boolean m_61138_(Property<?> property) {
        return this.values.containsKey(property);
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    public int getLightEmission() {
        return ((BlockBehaviour) this.block).properties.lightEmission.applyAsInt(this);
    }
}
