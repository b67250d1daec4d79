// Stand-in for Play Core's Task: completes once, then calls each listener added before or after.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class PendingTask {
    public final List<ListenerEntry> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        // Returns the stored value even before completion or after failure, unlike Play Core's
        // Task, which throws IllegalStateException or RuntimeExecutionException then.
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
        }
        notifyListeners();
    }

    public void setException(Exception error) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            exception = error;
        }
        notifyListeners();
    }

    public PendingTask addCompleteListener(CompleteListener listener) {
        listeners.add(new ListenerEntry(TaskThreads.MAIN, listener));
        notifyListeners();
        return this;
    }

    /** Once the task is complete, hands it to every waiting listener, each only once. */
    public void notifyListeners() {
        List<ListenerEntry> waiting;
        synchronized (this) {
            if (!complete) {
                return;
            }
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ListenerEntry entry : waiting) {
            entry.deliver(this);
        }
    }
}
