// Stand-in for an ads-SDK task scheduler (nothing is ever queued here).
package adqueue;

public class AdTaskScheduler {
    public void runPending() {
    }
}
