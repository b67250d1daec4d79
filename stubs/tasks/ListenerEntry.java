// Stand-in for Play Core's task listener entry: one listener and the executor it is called on.
package tasks;

import java.util.concurrent.Executor;

public class ListenerEntry {
    public final Executor executor;
    public final CompleteListener completeListener;
    public final ResultListener resultListener;
    public final FailureListener failureListener;

    public ListenerEntry(Executor executor, CompleteListener listener) {
        this(executor, listener, null, null);
    }

    public ListenerEntry(Executor executor, ResultListener listener) {
        this(executor, null, listener, null);
    }

    public ListenerEntry(Executor executor, FailureListener listener) {
        this(executor, null, null, listener);
    }

    private ListenerEntry(Executor executor, CompleteListener complete, ResultListener result, FailureListener failure) {
        this.executor = executor;
        this.completeListener = complete;
        this.resultListener = result;
        this.failureListener = failure;
    }

    /** Calls the listener on its executor if it cares about how the finished task ended. */
    public void deliver(PendingTask task) {
        if (completeListener != null) {
            executor.execute(() -> completeListener.onComplete(task));
        } else if (resultListener != null && task.isSuccessful()) {
            executor.execute(() -> resultListener.onResult(task.getResult()));
        } else if (failureListener != null && !task.isSuccessful()) {
            executor.execute(() -> failureListener.onFailure(task.getException()));
        }
    }
}
