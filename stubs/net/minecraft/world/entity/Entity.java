// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final RandomSource random = new RandomSource();
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public float f_19789_;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private boolean noGravity;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    /**
     * Empty here, though abstract in the game, where each entity class must define it.
     */
    protected void m_8097_() {
    }

    /**
     * Only counts ticks; the game's tick also runs the base per-tick updates.
     */
    public void m_8119_() {
        this.f_19797_++;
    }

    public Level m_9236_() {
        return this.level;
    }

    public double m_20185_() {
        return this.x;
    }

    public double m_20186_() {
        return this.y;
    }

    public double m_20189_() {
        return this.z;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
    }

    public float m_146908_() {
        return this.yRot;
    }

    public float m_146909_() {
        return this.xRot;
    }

    /**
     * Only stores position and rotation; the game also resets the previous position and the
     * bounding box.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_20205_() {
        return this.type.width;
    }

    public float m_20206_() {
        return this.type.height;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean isNoGravity() {
        return this.noGravity;
    }

    public double m_20280_(Entity other) {
        double dx = this.x - other.x;
        double dy = this.y - other.y;
        double dz = this.z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public RandomSource m_217043_() {
        return this.random;
    }

    public boolean m_6084_() {
        return !this.removed;
    }

    public void m_146870_() {
        this.m_142687_(RemovalReason.DISCARDED);
    }

    public void m_142687_(RemovalReason reason) {
        this.removed = true;
        this.level.entities.remove(this);
    }

    public boolean m_142535_(float distance, float damageMultiplier, DamageSource source) {
        return false;
    }

    /** Called by movement in the game, which the stand-in does not have. */
    protected void m_7840_(double yMovement, boolean onGround, BlockState state, BlockPos pos) {
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** addAdditionalSaveData: the game saves the entity with its chunk; the stand-in never does. */
    public void m_7380_(CompoundTag tag) {
    }

    /** readAdditionalSaveData: the game loads a saved entity into a new one. */
    public void m_7378_(CompoundTag tag) {
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
