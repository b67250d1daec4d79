// Stand-in for the Google Mobile Ads SDK's AdLoadCallback (interstitial and app-open loads).
package callback;

import adcore.LoadError;

public abstract class LoadListener {
    public void onLoadFailed(LoadError error) {
    }

    public void onLoaded(Object ad) {
    }
}
