// Stand-in for Forge's MinecraftForge: the game's event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Consumer<Object>> listeners = new ArrayList<>();

        // A Class registers its static @SubscribeEvent methods, an object its instance ones.
        public void register(Object target) {
            boolean isClass = target instanceof Class;
            for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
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

        public void post(Object event) {
            listeners.forEach(listener -> listener.accept(event));
        }
    }
}
