// Stand-in for Forge 47 (stubs/, see README): only what the mod and its start call, kept plain.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Listens for the event type that the consumer takes. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Listens with each static @SubscribeEvent method of the class. */
    void register(Object target);

    /** Hands the event to its listeners; true only if it was cancelled, which nothing here does. */
    boolean post(Event event);
}
