// Stand-in for an AndroidX holder of one pending Runnable (only the members this app calls).
package ui;

public class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
