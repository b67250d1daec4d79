// Stand-in for AndroidX ActivityRecreator's LifecycleCheckCallbacks (only the members this app calls).
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleCallbackWrapper implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Object currentlyRecreatingToken;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public LifecycleCallbackWrapper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * AndroidX sets started here when the tracked activity starts, but this stub leaves every flag
     * untouched.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
