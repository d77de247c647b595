// Host stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus {
	private List<Consumer<Event>> listeners = new ArrayList<>();
	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(event -> {
				if (method.getParameterTypes()[0].isInstance(event)) try { method.invoke(target, event); }
				catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
			});
		}
	}
	/**
	 * Listeners run in registration order, with no priorities or cancellation.
	 */
	public void post(Event event) { for (Consumer<Event> listener : listeners) listener.accept(event); }
}
