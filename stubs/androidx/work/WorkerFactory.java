// Stand-in for WorkManager's WorkerFactory (only the create-with-fallback method).
package androidx.work;

import android.content.Context;

public abstract class WorkerFactory {
    /**
     * Abstract here; in WorkManager it is final, calls createWorker and, when that gives null,
     * builds the worker class by reflection.
     */
    public abstract ListenableWorker createWorkerWithDefaultFallback(Context appContext, String workerClassName, WorkerParameters params);
}
