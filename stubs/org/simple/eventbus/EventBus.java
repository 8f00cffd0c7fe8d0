// Stand-in for AndroidEventBus's org.simple.eventbus.EventBus, which no registry serves; a small
// working replacement with only the members this app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers each post, on the main thread, to every registered object's @Subscriber methods whose
 * tag is the post's tag and whose parameter takes the event.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Object event, final String tag) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Read at delivery, so an object unregistered after the post gets nothing.
                for (Object subscriber : subscribers) {
                    deliver(subscriber, event, tag);
                }
            }
        });
    }

    private void deliver(Object subscriber, Object event, String tag) {
        for (Method method : subscriber.getClass().getMethods()) {
            Subscriber annotation = method.getAnnotation(Subscriber.class);
            if (annotation == null || !annotation.tag().equals(tag) || method.getParameterTypes().length != 1
                    || !method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                method.invoke(subscriber, event);
            } catch (Exception e) {
                throw new RuntimeException("Subscriber " + method + " failed", e);
            }
        }
    }
}
