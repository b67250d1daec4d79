// Stand-in for WorkManager's Worker: runs doWork on the background executor (DispatchingRunnable kind 11).
package androidx.work;

import android.content.Context;

import app.noise.DispatchingRunnable;
import future.PendingResult;
import androidx.work.impl.utils.futures.SettableFuture;

public abstract class Worker extends ListenableWorker {
    /** Completed with doWork's outcome or its Throwable. */
    public SettableFuture mFuture;

    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();

    @Override
    public PendingResult startWork() {
        mFuture = new SettableFuture();
        getBackgroundExecutor().execute(new DispatchingRunnable(11, this));
        return mFuture;
    }
}
