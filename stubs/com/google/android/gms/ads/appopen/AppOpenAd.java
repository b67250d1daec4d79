// Stand-in for the Google Mobile Ads SDK's AppOpenAd: every load answers "no fill".
package com.google.android.gms.ads.appopen;

import android.content.Context;

import ads.AdRequest;
import adcore.LoadError;
import callback.LoadListener;
import fullscreen.ContentCallbackHolder;
import remote.AppOpenService;

public class AppOpenAd {
    public AppOpenService remoteAd;
    public final ContentCallbackHolder contentCallbackHolder = new ContentCallbackHolder();

    /** No ad is ever served: the listener hears at once that the load failed with no fill. */
    public static void load(Context context, String adUnitId, AdRequest request, LoadListener listener) {
        // The SDK reports the result later through its callback, but here the failure arrives
        // synchronously, before load returns.
        listener.onLoadFailed(new LoadError(3, "No fill."));
    }
}
