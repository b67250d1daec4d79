/*
 * Decides, each time the process comes to the foreground, whether to show the stored app-open ad,
 * and keeps one ready. The constructor registers for per-activity callbacks, which track the
 * activity to show over, and for process lifecycle events, whose ON_START drives onStart. onStart
 * either consumes a one-shot skip flag from AppUtils, or starts a load through loadAd and
 * AppOpenLoadCallback when no fresh ad is ready, or shows the stored ad with a
 * FullScreenAdCallback attached. The ad and the showing flag are static, so any instances share
 * them.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MyApplication;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import app.util.AppUtils;

import ads.AdRequest;
import ads.AdRequestBuilder;
import adlog.AdLog;
import remote.ActivityWrapper;

import java.util.Date;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * The constructor overwrites this from a string resource, so loads made through an instance
     * use the resource value.
     */
    public static String adUnitId = "abc";
    public static AppOpenAd appOpenAd;
    /**
     * While true, onStart does not show and only asks for a load.
     */
    public static boolean isShowingAd = false;
    public final MyApplication application;
    /**
     * Set by both start and resume, and cleared when any activity is destroyed; onStart passes it
     * to show.
     */
    public Activity currentActivity;
    public AppOpenLoadCallback loadCallback;
    /**
     * Milliseconds since the epoch of the last successful load, set by AppOpenLoadCallback; 0
     * until then.
     */
    public long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        adUnitId = myApplication.getString(R.string.imp_app_open_id);
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.newInstance.registry.addObserver(this);
    }

    /**
     * A call while a fresh ad is stored does nothing; otherwise each call creates a new callback
     * and starts a load.
     */
    public final void loadAd() {
        if (!isAdAvailable()) {
            this.loadCallback = new AppOpenLoadCallback(this);
            AppOpenAd.load(this.application, adUnitId, new AdRequest(new AdRequestBuilder()), this.loadCallback);
        }
    }

    /**
     * Example: an ad loaded at time T stays available up to T plus 14,399,999 ms; at exactly T
     * plus four hours the >= check reports it stale.
     */
    public final boolean isAdAvailable() {
        // a loaded ad is used for at most four hours
        if (appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000) {
            return false;
        }
        return true;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Both skip flags are checked before availability, so a skipped foreground neither shows
        // nor loads; each is reset so only one start is skipped.
        if (AppUtils.skipNextAppOpenAd) {
            AppUtils.skipNextAppOpenAd = false;
        } else if (AppUtils.returningFromPicker) {
            AppUtils.returningFromPicker = false;
        } else if (isShowingAd || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            // Kind 0 makes FullScreenAdCallback clear the ad and load the next one on dismissal.
            FullScreenAdCallback contentCallback = new FullScreenAdCallback(0, this);
            AppOpenAd ad = appOpenAd;
            // The content callback is attached before show so dismissal events reach
            // FullScreenAdCallback.
            ad.contentCallbackHolder.fullScreenContentCallback = contentCallback;
            Activity activity = this.currentActivity;
            try {
                // lets the RemoteException handler below compile
                if (false) {
                    throw (RemoteException) null;
                }
                ad.remoteAd.show(new ActivityWrapper(activity), ad.contentCallbackHolder);
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }
        // Logged on every branch, including skipped starts.
        Log.d("AppOpenManager", "onStart");
    }
}
