// Stand-in for WorkManager's SettableFuture as OperationImpl completes it.
package registry;

import operation.ReadyState;

public class CallbackRegistry {
    public ReadyState result;
    public Throwable failure;

    public void complete(ReadyState state) {
        // Each call overwrites the earlier result here, unlike SettableFuture, which keeps the
        // first value and ignores later sets.
        result = state;
    }

    public void fail(Throwable cause) {
        failure = cause;
    }
}
