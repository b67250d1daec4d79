// Stand-in for the Google Mobile Ads SDK's AdSize (anchored adaptive banner size).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner size for a width in dp; the height is the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The context is ignored and the height fixed at 50; the SDK picks the adaptive height
        // from the screen size.
        return new AdSize(widthDp, 50);
    }
}
