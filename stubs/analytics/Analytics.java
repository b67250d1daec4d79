// Stand-in for AndroidX ArchTaskExecutor (only posting to the main thread).
package analytics;

import android.os.Handler;
import android.os.Looper;

public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
