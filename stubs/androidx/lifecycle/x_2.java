// Stand-in for AndroidX MutableLiveData (only the lock, value slots and post step this app's code touches).
package androidx.lifecycle;

import app.noise.DispatchingRunnable;

public class x_2 {
    /** Marks "no value posted". */
    public static final Object k = new Object();

    /** Guards f. */
    public final Object a = new Object();
    /** The current value. */
    public volatile Object e = k;
    /** The value posted but not yet applied. */
    public volatile Object f = k;
    /** Applies the posted value on the main thread (DispatchingRunnable kind 9). */
    public final Runnable j = new DispatchingRunnable(9, this);

    /** Sets the current value. */
    public void d(Object value) {
        e = value;
    }
}
