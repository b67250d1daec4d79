// Stand-in for WorkManager's Logger (writes to android.util.Log).
package worker;

import android.util.Log;

public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message, Throwable... throwables) {
        // Always logs here; WorkManager's Logger drops messages below its configured minimum
        // level.
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }

    public void error(String tag, String message, Throwable... throwables) {
        Log.e(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
