// Stand-in for an ads-SDK queued task (nothing is ever queued here).
package adqueue;

public class QueuedAdTask {
    public void runNow() {
    }
}
