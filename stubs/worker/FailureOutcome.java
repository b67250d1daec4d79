// Stand-in for WorkManager's ListenableWorker.Result.Failure.
package worker;

public class FailureOutcome extends Outcome {
}
