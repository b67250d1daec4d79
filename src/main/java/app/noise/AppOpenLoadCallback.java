/*
 * Handles an app-open ad load started by AppOpenManager.loadAd: success stores the ad in the
 * shared static field and stamps loadTime for the age check in isAdAvailable, and failure only
 * logs.
 */
package app.noise;

import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends callback.LoadListener {
    public final AppOpenManager owner;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }

    @Override
    public final void onLoadFailed(adcore.LoadError error) {
        Log.d("AppOpenManager", "failed to load");
    }

    @Override
    public final void onLoaded(Object obj) {
        AppOpenManager.appOpenAd = (AppOpenAd) obj;
        long time = new Date().getTime();
        this.owner.loadTime = time;
    }
}
