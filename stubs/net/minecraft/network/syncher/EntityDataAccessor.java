// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.network.syncher;

/** A key into an entity's synched data; each one made by defineId is its own key. */
public final class EntityDataAccessor<T> {
    EntityDataAccessor() {
    }
}
