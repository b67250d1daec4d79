// Stand-in for Guava's ListenableFuture (only addListener).
package future;

import java.util.concurrent.Executor;

public interface PendingResult {
    void addListener(Runnable listener, Executor executor);
}
