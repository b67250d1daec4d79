// Stand-in for the Google Mobile Ads SDK's remote wrapper of VideoLifecycleCallbacks.
package adclient;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

public class VideoLifecycleCallbacksWrapper {
    public final VideoLifecycleCallbacks callbacks;

    public VideoLifecycleCallbacksWrapper(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
