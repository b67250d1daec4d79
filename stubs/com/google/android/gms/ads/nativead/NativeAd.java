// Stand-in for the Google Mobile Ads SDK's NativeAd (the public type) and its OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.LoadedNativeAd;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(LoadedNativeAd nativeAd);
    }
}
