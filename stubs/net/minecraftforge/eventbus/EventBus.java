// Stand-in for Forge 47 (stubs/, see README): only what the mod and its start call, kept plain.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class) {
            throw new IllegalStateException("Failed to resolve the event type of listener " + consumer);
        }
        this.listeners.add(new Listener(type, event -> consumer.accept((T) event)));
    }

    @Override
    public void register(Object target) {
        // In this stub the target is cast to a Class and only its static methods subscribe, while
        // Forge also accepts an instance and subscribes its non-static methods.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                this.listeners.add(new Listener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (InvocationTargetException e) {
                        throw new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            }
        }
    }

    @Override
    public boolean post(Event event) {
        this.deliver(event);
        // This stub always returns false, while Forge returns true when a cancelable event was
        // cancelled.
        return false;
    }

    /** Hands the event to each listener of its type and says how many there were. */
    public int deliver(Event event) {
        int reached = 0;
        for (Listener listener : List.copyOf(this.listeners)) {
            if (listener.type().isInstance(event)) {
                listener.handler().accept(event);
                reached++;
            }
        }
        return reached;
    }

    private record Listener(Class<?> type, Consumer<Event> handler) {
    }
}
