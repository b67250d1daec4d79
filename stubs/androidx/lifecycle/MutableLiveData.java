// Stand-in for AndroidX MutableLiveData (only the lock, value slots and post step of LiveData that this app's code touches).
package androidx.lifecycle;

import app.noise.DispatchingRunnable;

public class MutableLiveData {
    /** Marks "no value posted". */
    public static final Object NOT_SET = new Object();

    /** Guards mPendingData. */
    public final Object mDataLock = new Object();
    /** The current value. */
    public volatile Object mData = NOT_SET;
    /** The value posted but not yet applied. */
    public volatile Object mPendingData = NOT_SET;
    /** Applies the posted value on the main thread (DispatchingRunnable kind 9). */
    public final Runnable mPostValueRunnable = new DispatchingRunnable(9, this);

    /** Sets the current value. */
    public void setValue(Object value) {
        // Only stores the value; AndroidX's LiveData.setValue also checks for the main thread and
        // notifies active observers.
        mData = value;
    }
}
