// Stand-in for the Google Mobile Ads SDK's parcel of native video options.
package adsinternal;

import ads.AdOptionsBuilder;

public class NativeAdOptionsParcel {
    public final boolean enabled;

    public NativeAdOptionsParcel(AdOptionsBuilder options) {
        this.enabled = options.enabled;
    }
}
