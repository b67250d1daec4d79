// Stand-in for the Google Mobile Ads SDK's remote wrapper of VideoLifecycleCallbacks.
package adclient;

import com.google.android.gms.internal.ads.ob0;

public class VideoLifecycleCallbacksWrapper {
    public final ob0 callbacks;

    public VideoLifecycleCallbacksWrapper(ob0 callbacks) {
        this.callbacks = callbacks;
    }
}
