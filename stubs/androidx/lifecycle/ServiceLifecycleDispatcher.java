// Stand-in for AndroidX ServiceLifecycleDispatcher (only its DispatchRunnable, which this app's code builds).
package androidx.lifecycle;

public class ServiceLifecycleDispatcher {
    /** Hands one event to a registry once. */
    public static class DispatchRunnable implements Runnable {
        private final LifecycleRegistry registry;
        private final Lifecycle.Event event;
        private boolean wasExecuted;

        public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!wasExecuted) {
                registry.handleLifecycleEvent(event);
                wasExecuted = true;
            }
        }
    }
}
