// Stand-in for AndroidX ServiceLifecycleDispatcher's DispatchRunnable: hands one event to a registry once.
package androidx.lifecycle;

public class j0_2 implements Runnable {
    private final s_2 registry;
    private final Lifecycle.Event event;
    private boolean wasExecuted;

    public j0_2(s_2 registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.C(event);
            wasExecuted = true;
        }
    }
}
