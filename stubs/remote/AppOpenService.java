// Stand-in for the Google Mobile Ads SDK's remote app-open ad interface (IAppOpenAd).
package remote;

import android.os.RemoteException;

import fullscreen.ContentCallbackHolder;

public interface AppOpenService {
    /** Shows the ad over the activity, reporting to the callback holder. */
    void show(ActivityWrapper activity, ContentCallbackHolder callbacks) throws RemoteException;
}
