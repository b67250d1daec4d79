// Stand-in for AndroidX ProcessLifecycleOwner: tells observers when the app as a whole comes to the foreground or leaves it.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.noise.PostedActionRunnable;

/**
 * Counts started and resumed activities of the attached Application. ON_START and ON_RESUME go
 * out when the first activity starts or resumes; ON_PAUSE and ON_STOP go out 700 ms after the
 * last one pauses or stops (PostedActionRunnable kind 7), so a rotation does not look like leaving.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    static final long TIMEOUT_MS = 700;

    /** The process instance. */
    public static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();

    /** Started activities. */
    public int startedCounter;
    /** Resumed activities. */
    public int resumedCounter;
    /** ON_PAUSE was sent last (the process starts paused). */
    public boolean pauseSent = true;
    /** ON_STOP was sent last (the process starts stopped). */
    public boolean stopSent = true;
    /** The observers. */
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    private final Runnable delayedPauseRunnable = new PostedActionRunnable(7, this);
    private Handler handler;
    private Application application;
    private Application.ActivityLifecycleCallbacks callbacks;

    private ProcessLifecycleOwner() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * Starts following the application's activities and sends ON_CREATE. Call it from
     * Application.onCreate before adding observers. Attaching to another Application (a new test
     * run in the same JVM) starts over: counters reset and earlier observers are dropped.
     */
    public void attach(Application app) {
        if (app == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
            handler.removeCallbacks(delayedPauseRunnable);
        }
        application = app;
        handler = new Handler(Looper.getMainLooper());
        startedCounter = 0;
        resumedCounter = 0;
        pauseSent = true;
        stopSent = true;
        registry.clear();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityStarted();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activityResumed();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activityPaused();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStopped();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    void activityPaused() {
        resumedCounter--;
        if (resumedCounter == 0) {
            postCheck();
        }
    }

    void activityStopped() {
        startedCounter--;
        // AndroidX sends ON_STOP here at once when no activity is started and ON_PAUSE was already
        // sent; this stub reposts the 700 ms check instead, so ON_STOP also waits for it.
        postCheck();
    }

    private void postCheck() {
        // Removing the queued check before posting keeps only one pending; AndroidX's
        // activityPaused posts without removing.
        handler.removeCallbacks(delayedPauseRunnable);
        handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
    }
}
