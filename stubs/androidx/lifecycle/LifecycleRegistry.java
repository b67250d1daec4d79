// Stand-in for AndroidX LifecycleRegistry: keeps observers and calls their @OnLifecycleEvent methods for each event.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    private static final Lifecycle.Event[] UP_EVENTS = {
            Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME};

    /**
     * Held strongly; LifecycleRegistry keeps its owner through a WeakReference.
     */
    private final Object owner;
    private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    /**
     * Adds an observer. Like AndroidX, a new observer is first brought up to the current state
     * (it gets the ON_CREATE / ON_START / ON_RESUME it missed), then gets every later event.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        for (Lifecycle.Event event : UP_EVENTS) {
            if (state.isAtLeast(event.getTargetState())) {
                dispatch(observer, event);
            }
        }
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    /** Drops every observer and returns to the initial state. */
    public void clear() {
        observers.clear();
        state = Lifecycle.State.INITIALIZED;
    }

    /** Moves to the event's state and sends the event to every observer. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        // Re-sends an event that leaves the state unchanged, which AndroidX drops, and always goes
        // oldest observer first.
        state = event.getTargetState();
        for (LifecycleObserver observer : observers) {
            dispatch(observer, event);
        }
    }

    /**
     * Calls each method of the observer's class (or its superclasses) annotated with this event or
     * ON_ANY. A method takes no arguments, the owner, or the owner and the event. An override is
     * called once.
     */
    private void dispatch(LifecycleObserver observer, Lifecycle.Event event) {
        Set<String> seen = new HashSet<>();
        // Only annotated methods are found, so DefaultLifecycleObserver or LifecycleEventObserver
        // callbacks never run here, unlike AndroidX.
        for (Class<?> c = observer.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                if (annotation == null || !seen.add(method.getName() + method.getParameterCount())) {
                    continue;
                }
                if (annotation.value() != event && annotation.value() != Lifecycle.Event.ON_ANY) {
                    continue;
                }
                // Two arguments are accepted for any event; AndroidX allows that only with ON_ANY.
                Object[] args = method.getParameterCount() == 0 ? new Object[0]
                        : method.getParameterCount() == 1 ? new Object[]{owner}
                        : new Object[]{owner, event};
                try {
                    method.setAccessible(true);
                    method.invoke(observer, args);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
