// Stand-in for WorkManager's Worker: runs doWork on the background executor (DispatchingRunnable kind 11).
package androidx.work;

import android.content.Context;

import app.noise.DispatchingRunnable;
import future.PendingResult;
import future.SettableResult;
import worker.Outcome;

public abstract class Worker extends ListenableWorker {
    /** Completed with doWork's outcome or its Throwable. */
    public SettableResult o;

    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Outcome doWork();

    @Override
    public PendingResult startWork() {
        o = new SettableResult();
        getBackgroundExecutor().execute(new DispatchingRunnable(11, this));
        return o;
    }
}
