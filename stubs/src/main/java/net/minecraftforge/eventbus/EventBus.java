// Stand-in for Forge's net.minecraftforge.eventbus.EventBus, not the real class: calls @SubscribeEvent
// methods and listeners by event type, generic events also by their type argument.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Handlers come from getDeclaredMethods in registration order, so private ones count and inherited
 * ones do not. Methods without exactly one parameter are skipped. Forge's EventBus scans public
 * and inherited methods, orders them by EventPriority, and throws on a wrong parameter count.
 */
public class EventBus implements IEventBus {
	private record Listener(Class<?> eventType, Class<?> generic, boolean receiveCanceled, Consumer<Event> action) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> owner = statics ? (Class<?>) target : target.getClass();
		for (Method method : owner.getDeclaredMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(method.getModifiers()) != statics || method.getParameterCount() != 1)
				continue;
			method.setAccessible(true);
			Class<?> type = method.getParameterTypes()[0];
			Type param = method.getGenericParameterTypes()[0];
			Class<?> generic = null;
			if (param instanceof ParameterizedType pt && GenericEvent.class.isAssignableFrom(type))
				generic = raw(pt.getActualTypeArguments()[0]);
			Object instance = statics ? null : target;
			listeners.add(new Listener(type, generic, sub.receiveCanceled(), event -> {
				try {
					method.invoke(instance, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException re)
						throw re;
					if (e.getCause() instanceof Error err)
						throw err;
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}));
		}
	}

	private static Class<?> raw(Type type) {
		if (type instanceof Class<?> c)
			return c;
		if (type instanceof ParameterizedType pt)
			return raw(pt.getRawType());
		return Object.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericType, Class<T> eventType, Consumer<T> consumer) {
		listeners.add(new Listener(eventType, genericType, false, e -> consumer.accept((T) e)));
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.eventType.isInstance(event))
				continue;
			if (l.generic != null && (!(event instanceof GenericEvent<?> ge) || raw(ge.getGenericType()) != l.generic))
				continue;
			if (event.isCanceled() && !l.receiveCanceled)
				continue;
			l.action.accept(event);
		}
		return event.isCanceled();
	}
}
