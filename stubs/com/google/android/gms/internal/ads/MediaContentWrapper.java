// Stand-in for the Google Mobile Ads SDK's MediaContent wrapper.
package com.google.android.gms.internal.ads;

public class MediaContentWrapper {
    public final Object source;

    public MediaContentWrapper(Object source) {
        this.source = source;
    }
}
