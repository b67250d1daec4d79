// Stand-in for WorkManager's ConstraintTrackingWorker: starts its delegate on the background executor (DispatchingRunnable kind 12).
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.noise.DispatchingRunnable;
import future.PendingResult;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static final String TAG = "ConstraintTrkngWrkr";

    /** The parameters, passed on to the delegate. */
    public final WorkerParameters mWorkerParameters;
    /** Guards mAreConstraintsUnmet. */
    public final Object mLock = new Object();
    /** Constraints became unmet while the delegate ran. */
    public volatile boolean mAreConstraintsUnmet;
    /** This worker's result. */
    public final SettableFuture mFuture = new SettableFuture();
    /** The delegate worker. */
    public ListenableWorker mDelegate;

    public ConstraintTrackingWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        mWorkerParameters = workerParams;
    }

    @Override
    public PendingResult startWork() {
        getBackgroundExecutor().execute(new DispatchingRunnable(12, this));
        return mFuture;
    }
}
