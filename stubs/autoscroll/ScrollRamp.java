// Stand-in for AndroidX AutoScrollHelper's ClampedScroller (only the members this app calls).
package autoscroll;

public class ScrollRamp {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int rampDown;
    public float velocity;

    public float valueAt(long time) {
        // Always 0 here; AndroidX computes the ramped scroll value from the start, stop and
        // ramp-down times.
        return 0.0f;
    }
}
