// Stand-in for a library's background task runner (only its task).
package tasks;

public class TaskExecutor {
    public void runTask() {
    }
}
