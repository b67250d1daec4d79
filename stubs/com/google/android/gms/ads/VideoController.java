// Stand-in for the Google Mobile Ads SDK's VideoController (only its nested VideoLifecycleCallbacks is used).
package com.google.android.gms.ads;

public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
    }
}
