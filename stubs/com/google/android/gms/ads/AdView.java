// Stand-in for the Google Mobile Ads SDK's banner AdView: an empty frame, since no banner is ever filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdRequest;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner: there is no fill, so the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
