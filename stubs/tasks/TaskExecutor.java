// Stand-in for a library's background task runner (its shared executor and its task).
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public void runTask() {
    }
}
