// Stand-in for WorkManager's ConstraintTrackingWorker: starts its delegate on the background executor (DispatchingRunnable kind 12).
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.noise.DispatchingRunnable;
import future.PendingResult;
import future.SettableResult;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static final String t = "ConstraintTrkngWrkr";

    /** The parameters, passed on to the delegate. */
    public final WorkerParameters o;
    /** Guards q. */
    public final Object p = new Object();
    /** Constraints became unmet while the delegate ran. */
    public volatile boolean q;
    /** This worker's result. */
    public final SettableResult r = new SettableResult();
    /** The delegate worker. */
    public ListenableWorker s;

    public ConstraintTrackingWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        o = workerParams;
    }

    @Override
    public PendingResult startWork() {
        getBackgroundExecutor().execute(new DispatchingRunnable(12, this));
        return r;
    }
}
