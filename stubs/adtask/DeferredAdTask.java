// Stand-in for an ads-SDK deferred task (nothing is ever deferred here).
package adtask;

public class DeferredAdTask {
    public void execute() {
    }
}
