// Stand-in for AndroidX ArchTaskExecutor (only posting to the main thread).
package androidx.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

public class ArchTaskExecutor {
    private static final ArchTaskExecutor INSTANCE = new ArchTaskExecutor();

    public static ArchTaskExecutor getInstance() {
        return INSTANCE;
    }

    public void postToMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
