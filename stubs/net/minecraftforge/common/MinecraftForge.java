// Forge stand-in: the bus calls each subscribed method whose parameter takes the event.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final List<Object> targets = new ArrayList<>();

    public void register(Object target) { targets.add(target); }

    /**
     * Forge's post returns whether the event was cancelled; this one returns nothing and passes
     * reflection errors on.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Object target : targets) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(target, event);
                }
            }
        }
    }
}
