// Stand-in for WorkManagerTaskExecutor's main-thread executor: runs tasks on the main looper.
package taskexec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadPoster implements Executor {
    private final TaskRunner owner;

    public MainThreadPoster(TaskRunner owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
