// Stand-in for WorkManager's SettableFuture: completed once with a value (set) or a failure (setException).
package androidx.work.impl.utils.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import future.PendingResult;

public class SettableFuture implements PendingResult {
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();
    private boolean done;
    public Object value;
    public Throwable failure;

    /** Completes with a value; false if already completed. */
    public boolean set(Object result) {
        return complete(result, null);
    }

    /** Completes with a failure; false if already completed. */
    public boolean setException(Throwable throwable) {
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
