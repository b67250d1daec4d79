// Stand-in for the Google Mobile Ads SDK's loaded native ad: its remote assets and its icon image.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class LoadedNativeAd extends NativeAd {
    /** The ad's assets. */
    public final RemoteNativeAd remoteAd;
    /** The icon image, or null when the ad has none. */
    public NativeAdImage icon;

    public LoadedNativeAd(RemoteNativeAd assets) {
        this.remoteAd = assets;
    }

    public LoadedNativeAd(RemoteNativeAd assets, NativeAdImage icon) {
        this.remoteAd = assets;
        this.icon = icon;
    }
}
