// Stand-in for the Google Mobile Ads SDK's NativeAdOptions parcel (its values are not used here).
package com.google.android.gms.internal.ads;

import adsinternal.NativeAdOptionsParcel;

public class NativeAdOptionsData {
    public final int version;
    public final NativeAdOptionsParcel videoOptions;

    public NativeAdOptionsData(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, NativeAdOptionsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int disableImageLoading) {
        this.version = version;
        this.videoOptions = videoOptions;
    }
}
