// Stand-in for WorkManager's WorkerParameters (only what ListenableWorker hands out).
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

import taskexec.TaskRunner;

public class WorkerParameters {
    public UUID id;
    public Data inputData;
    public Executor backgroundExecutor;
    public TaskRunner taskExecutor;
    public WorkerFactory workerFactory;
}
