// Stand-in for WorkManager's TaskExecutor type (no members are called through it).
package taskexec;

public interface TaskRunner {
}
