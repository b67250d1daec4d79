// Stand-in for the Google Mobile Ads SDK's loaded native ad: its remote assets and its icon image.
package com.google.android.gms.internal.ads;

import nativead.NativeAdHolder;

public class aq extends NativeAdHolder {
    /** The ad's assets. */
    public final al a;
    /** The icon image, or null when the ad has none. */
    public zp c;

    public aq(al assets) {
        this.a = assets;
    }

    public aq(al assets, zp icon) {
        this.a = assets;
        this.c = icon;
    }
}
