// Stand-in for the Google Mobile Ads SDK's AppOpenAd: every load answers "no fill".
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdRequest;
import adcore.LoadError;
import callback.LoadListener;
import fullscreen.ContentCallbackHolder;
import remote.AppOpenService;

public class ud {
    public AppOpenService a;
    public final ContentCallbackHolder b = new ContentCallbackHolder();

    /** No ad is ever served: the listener hears at once that the load failed with no fill. */
    public static void a(Context context, String adUnitId, AdRequest request, LoadListener listener) {
        listener.onLoadFailed(new LoadError(3, "No fill."));
    }
}
