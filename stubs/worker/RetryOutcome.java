// Stand-in for WorkManager's ListenableWorker.Result.Retry.
package worker;

public class RetryOutcome extends Outcome {
}
