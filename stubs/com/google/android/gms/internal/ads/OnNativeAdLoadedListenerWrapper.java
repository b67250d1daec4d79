// Stand-in for the Google Mobile Ads SDK's remote wrapper of a native-ad-loaded listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class OnNativeAdLoadedListenerWrapper {
    public final int kind;
    public final NativeAd.OnNativeAdLoadedListener listener;

    public OnNativeAdLoadedListenerWrapper(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
