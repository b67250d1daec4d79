/*
 * Lets one Runnable class carry many small posted actions: the target and a kind are fixed at
 * construction, and run casts the target to the type its case needs and performs one action. The
 * actions cover leaving the splash for the main screen, running a held runnable, recreating an
 * activity, showing the keyboard, sending process pause and stop events, closing a stream, running
 * a task, refreshing a carousel, settling a side sheet and updating dropdown views. Nothing is
 * kept between runs. All state read or changed lives in the target, so the same instance can be
 * run again.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.MainActivity;
import nordarix.audiovideonoisereduce.removenoice.SplashActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import compat.LifecycleCallbackWrapper;
import compat.ReflectionCache;
import ui.ActionBarHelper;
import ui.FragmentHostHelper;
import ui.PendingRunnableHolder;
import com.google.android.material.sidesheet.SideSheetBehavior.StateSettlingTracker;
import tasks.TaskExecutor;
import interstitial.AdManager;
import dropdown.DropDownController;
import dropdown.DropDownView;
import androidx.customview.widget.ViewDragHelper;
import streams.StreamCloser;

import java.io.InputStream;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small posted actions picked by kind. The target must have the type its case
 * casts to, or run throws ClassCastException. Kinds 4 and 11 have no case, so they fall to the
 * default, which treats the target as a TextInputLayout.
 */
public final class PostedActionRunnable implements Runnable {
    /**
     * Chosen once at construction; it never changes, so every run of one instance takes the same
     * case.
     */
    public final int kind;
    public final Object target;
    public PostedActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // MainActivity is started whether or not an interstitial is loaded, and the splash
                // always finishes at the end of this case.
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                AdManager adManager = splashActivity.interstitialAd;
                if (adManager != null) {
                    adManager.show(splashActivity);
                    // Kind 4 reaches the default branch of FullScreenAdCallback, which clears the
                    // splash's interstitialAd once the ad is shown.
                    splashActivity.interstitialAd.setCallback(new FullScreenAdCallback(4, splashActivity));
                }
                splashActivity.finish();
                return;
            case 1:
                ((FragmentHostHelper) this.target).invalidateOptionsMenu();
                return;
            case 2:
                PendingRunnableHolder pendingRunnableHolder = (PendingRunnableHolder) this.target;
                // The pending runnable is cleared only after it returns, so if it throws it stays
                // set.
                Runnable runnable = pendingRunnableHolder.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    // A later run finds the field null and does nothing, so the held runnable runs
                    // at most once per assignment.
                    pendingRunnableHolder.pendingRunnable = null;
                    return;
                }
                return;
            case 3:
                // The helper is passed to a static method rather than having a method called on
                // it.
                ActionBarHelper.dispatch((ActionBarHelper) this.target);
                return;
            case 5:
                Activity activity = (Activity) this.target;
                // An activity that is already finishing is left untouched.
                if (activity.isFinishing()) {
                    return;
                }
                // Example: API 30 goes straight to recreate(), API 27 tries the reflected
                // relaunch, and API 24 tries the reflection path only if one of the primary or
                // secondary methods was found.
                int sdkInt = Build.VERSION.SDK_INT;
                boolean recreated = false;
                // From API 28 on, the platform recreate() is used directly.
                if (sdkInt >= 28) {
                    activity.recreate();
                    recreated = true;
                } else {
                    // On API 26 and 27 the relaunch goes through the reflected method instead of
                    // recreate().
                    boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                    Method method = ReflectionCache.relaunchMethod;
                    // Without the reflected members the activity is simply recreated below
                    if (!((needsRelaunch && method == null) || (ReflectionCache.secondaryMethod == null && ReflectionCache.primaryMethod == null))) {
                        try {
                            // Both reflected fields must be non-null. Otherwise recreated stays
                            // false and the plain recreate() below runs. Any Throwable from the
                            // reflection path also ends in that fallback.
                            Object token = ReflectionCache.tokenField.get(activity);
                            if (token != null) {
                                Object receiver = ReflectionCache.receiverField.get(activity);
                                if (receiver != null) {
                                    Application application = activity.getApplication();
                                    // The wrapper is registered before the relaunch and handed,
                                    // with the token, to a kind 3 ActivityRunnable; the kind 4
                                    // post in finally later gets the application and the same
                                    // wrapper.
                                    LifecycleCallbackWrapper lifecycleCallbackWrapper = new LifecycleCallbackWrapper(activity);
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbackWrapper);
                                    Handler handler = ReflectionCache.mainHandler;
                                    handler.post(new ActivityRunnable(lifecycleCallbackWrapper, token, 3));
                                    try {
                                        if (needsRelaunch) {
                                            // Reflection checks the nine arguments against the
                                            // reflected method's parameter list. A mismatch
                                            // throws, and the catch below sends control to the
                                            // fallback recreate().
                                            method.invoke(receiver, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            // API 26 and 27 always take the branch above, so this
                                            // recreate() serves only the versions below 26 that
                                            // reached the reflection path.
                                            activity.recreate();
                                        }
                                    } finally {
                                        // This post sits in finally, so it is queued even when
                                        // invoke or recreate throws.
                                        handler.post(new ActivityRunnable(application, lifecycleCallbackWrapper, 4));
                                    }
                                    // Reached only when nothing threw. If invoke or recreate
                                    // throws, the finally post still runs, the catch swallows the
                                    // throwable, and the plain recreate() below runs as well.
                                    recreated = true;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                }
                if (recreated) {
                    return;
                }
                activity.recreate();
                return;
            case 6:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 7:
                androidx.lifecycle.ProcessLifecycleOwner owner = (androidx.lifecycle.ProcessLifecycleOwner) this.target;
                // A null target passes the cast and is rejected here before any counter is read.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE is dispatched only when resumedCounter is zero. ON_STOP also needs
                // startedCounter to be zero and pauseSent to be set, so stop never goes out before
                // pauseSent is true.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // Example: with both counters at 0 one run sends pause then stop. With
                // resumedCounter 0 and startedCounter 1 only pause goes out, and stop waits for a
                // later run that finds startedCounter at 0.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            case 8:
                InputStream inputStream = (InputStream) this.target;
                StreamCloser.close(inputStream);
                return;
            case 9:
                TaskExecutor taskExecutor = (TaskExecutor) this.target;
                taskExecutor.runTask();
                return;
            case 10:
                ((CarouselLayoutManager) this.target).refreshKeylineState();
                return;
            case 12:
                StateSettlingTracker sideSheetCallback = (StateSettlingTracker) this.target;
                // The flag is cleared first, so continueSettlingToState() below starts from
                // an unset flag.
                sideSheetCallback.settling = false;
                ViewDragHelper sideSheetDragHelper = ((SideSheetBehavior) sideSheetCallback.behavior).viewDragHelper;
                // While the drag helper still moves the sheet, it settles again toward the same
                // target. Once it stops, the state is applied only if state is still 2.
                if (sideSheetDragHelper != null && sideSheetDragHelper.continueSettling()) {
                    sideSheetCallback.continueSettlingToState(sideSheetCallback.targetState);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetCallback.behavior;
                if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(sideSheetCallback.targetState);
                    return;
                }
                return;
            case 13:
                DropDownController dropDownController = (DropDownController) this.target;
                // Always passes true, unlike kind 14, which passes the popup's live showing state.
                dropDownController.updateState(true);
                return;
            case 14:
                DropDownView dropDownView = (DropDownView) this.target;
                // The popup state is read once and used for both the update and the stored flag,
                // so the two cannot disagree.
                boolean isPopupShowing = dropDownView.autoCompleteView.isPopupShowing();
                dropDownView.updateState(isPopupShowing);
                dropDownView.popupShowing = isPopupShowing;
                return;
            default:
                ((TextInputLayout) this.target).editText.requestLayout();
                return;
        }
    }
}
