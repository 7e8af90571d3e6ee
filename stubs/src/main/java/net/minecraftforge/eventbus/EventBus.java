// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private interface Call {
		void run(Event event) throws Throwable;
	}

	private static final class Listener {
		final Object owner;
		final Class<?> eventType;
		final Class<?> genericFilter;
		final Call call;

		Listener(Object owner, Class<?> eventType, Class<?> genericFilter, Call call) {
			this.owner = owner;
			this.eventType = eventType;
			this.genericFilter = genericFilter;
			this.call = call;
		}

		boolean accepts(Event event) {
			if (!eventType.isInstance(event))
				return false;
			if (genericFilter == null)
				return true;
			return event instanceof GenericEvent && genericFilter.equals(((GenericEvent<?>) event).getGenericType());
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	public EventBus() {
	}

	@Override
	public void register(Object target) {
		if (target instanceof Class) {
			for (Method m : ((Class<?>) target).getDeclaredMethods()) {
				if (Modifier.isStatic(m.getModifiers()) && m.isAnnotationPresent(SubscribeEvent.class))
					addMethod(target, null, m);
			}
			return;
		}
		for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!Modifier.isStatic(m.getModifiers()) && m.isAnnotationPresent(SubscribeEvent.class))
					addMethod(target, target, m);
			}
		}
	}

	private void addMethod(Object owner, Object instance, Method m) {
		Class<?>[] params = m.getParameterTypes();
		if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
			throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event parameter");
		m.setAccessible(true);
		Class<?> filter = null;
		Type generic = m.getGenericParameterTypes()[0];
		if (GenericEvent.class.isAssignableFrom(params[0]) && generic instanceof ParameterizedType) {
			Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
			if (arg instanceof ParameterizedType)
				arg = ((ParameterizedType) arg).getRawType();
			if (arg instanceof Class)
				filter = (Class<?>) arg;
		}
		Call call = event -> {
			try {
				m.invoke(instance, event);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		};
		synchronized (listeners) {
			listeners.add(new Listener(owner, params[0], filter, call));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
		if (type == null || type == TypeResolver.Unknown.class)
			throw new IllegalArgumentException("Could not find the event type of listener " + consumer);
		synchronized (listeners) {
			listeners.add(new Listener(consumer, type, null, event -> consumer.accept((T) event)));
		}
	}

	@Override
	public void unregister(Object object) {
		synchronized (listeners) {
			listeners.removeIf(l -> l.owner == object);
		}
	}

	@Override
	public boolean post(Event event) {
		List<Listener> copy;
		synchronized (listeners) {
			copy = new ArrayList<>(listeners);
		}
		// Listeners run in registration order with no priority, and a canceled event still reaches
		// later listeners, unlike Forge, which orders by priority and skips canceled events for
		// listeners not marked to receive them.
		for (Listener l : copy) {
			if (!l.accepts(event))
				continue;
			try {
				l.call.run(event);
			} catch (RuntimeException | Error e) {
				throw e;
			} catch (Throwable t) {
				throw new RuntimeException(t);
			}
		}
		// This is always false, whereas Forge returns whether the event ended up canceled.
		return false;
	}
}
