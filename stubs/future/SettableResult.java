// Stand-in for WorkManager's SettableFuture: completed once with a value (i) or a failure (j).
package future;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SettableResult implements PendingResult {
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();
    private boolean done;
    public Object value;
    public Throwable failure;

    /** Completes with a value; false if already completed. */
    public boolean i(Object result) {
        return complete(result, null);
    }

    /** Completes with a failure; false if already completed. */
    public boolean j(Throwable throwable) {
        return complete(null, throwable);
    }

    private boolean complete(Object result, Throwable throwable) {
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            failure = throwable;
        }
        for (int n = 0; n < listeners.size(); n++) {
            executors.get(n).execute(listeners.get(n));
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                executors.add(executor);
                return;
            }
        }
        executor.execute(listener);
    }
}
