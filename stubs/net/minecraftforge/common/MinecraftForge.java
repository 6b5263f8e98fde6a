// Stand-in for Forge's MinecraftForge: the game's event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Consumer<Object>> listeners = new ArrayList<>();

        // Registers the @SubscribeEvent methods of a Class, or of an object's class.
        public void register(Object target) {
            for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    listeners.add(event -> {
                        if (method.getParameterTypes()[0].isInstance(event)) {
                            try {
                                method.invoke(target, event);
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    });
                }
            }
        }

        /**
         * Forge's post takes an Event and returns whether it was cancelled; here any object goes
         * to every listener, with no priorities.
         */
        public void post(Object event) {
            listeners.forEach(listener -> listener.accept(event));
        }
    }
}
