// Stand-in for the Google Mobile Ads SDK's InterstitialAd: every load answers "no fill".
package interstitial;

import android.app.Activity;
import android.content.Context;

import adcore.LoadError;
import ads.AdRequest;
import callback.LoadListener;
import fullscreen.ContentListener;

public class AdManager {
    public ContentListener callback;

    /** No ad is ever served: the listener hears at once that the load failed with no fill. */
    public static void loadInterstitial(Context context, String adUnitId, AdRequest request, LoadListener listener) {
        // The SDK reports the result later through its callback, but here the failure arrives
        // synchronously, before loadInterstitial returns.
        listener.onLoadFailed(new LoadError(3, "No fill."));
    }

    public void show(Activity activity) {
    }

    public void setCallback(ContentListener callback) {
        this.callback = callback;
    }
}
