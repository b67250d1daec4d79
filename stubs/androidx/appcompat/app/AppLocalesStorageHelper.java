// Stand-in for AppCompat's AppLocalesStorageHelper and its SerialExecutor (only the members this app calls).
package androidx.appcompat.app;

public class AppLocalesStorageHelper {
    public static class SerialExecutor {
        /**
         * Runs nothing; AppCompat's starts the next queued task.
         */
        public void scheduleNext() {
        }
    }
}
