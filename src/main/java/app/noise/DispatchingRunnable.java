/*
 * Runs one of many unrelated short jobs on whichever thread runs it. The int kind picks a branch
 * of run(), and payload is the object that branch casts and acts on, so each kind needs a payload
 * of the matching type or the cast throws ClassCastException. Kinds 0 and 1 are playback polls
 * that repost themselves, and kinds 2 to 8, 21 and the default drive view and widget state. Kind 9
 * delivers a pending LiveData value, and kind 10 works with queryInvalidatedIds to refresh
 * database table invalidation. Kinds 11 and 12 run work jobs, 13 to 19 forward ad callbacks or
 * tasks, and 20 expires a stored app set ID.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.PreviewActivity;
import nordarix.audiovideonoisereduce.removenoice.R;
import nordarix.audiovideonoisereduce.removenoice.RemoveNoiseActivity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.DropDownListView;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Worker;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.util.AppUtils;
import com.google.android.gms.internal.ads.RemoteInitListener;
import com.google.android.gms.internal.ads.RemoteLoadFailureListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import adclient.AdCallbackHolder;
import adclient.AdFailureListener;
import adclient.InitCallbackHolder;
import adclient.LoaderCallbackHolder;
import adlog.AdLog;
import adqueue.AdTaskScheduler;
import adqueue.QueuedAdTask;
import adtask.DeferredAdTask;
import appset.AppSetIdStore;
import autoscroll.ListAutoScroller;
import autoscroll.ScrollRamp;
import com.google.android.material.bottomsheet.BottomSheetBehavior.StateSettlingTracker;
import collection.IterableMap;
import collection.MapIterator;
import component.FragmentHostHelper;
import constraints.ConstraintsTracker;
import androidx.customview.widget.ViewDragHelper;
import drawable.ProgressDrawable;
import future.PendingResult;
import invalidation.ObserverWrapper;
import invalidation.RoomDatabaseHolder;
import query.SqlQuery;
import sqlite.DatabaseWrapper;
import worker.WorkLog;
import workruntime.WorkRuntime;
import workspec.WorkSpecEntry;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * Runs one of several deferred tasks; {@code kind} selects the task and {@code payload} is its target.
 */
public final class DispatchingRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 through 21 each have their own case, and any other
     * value takes the default branch, which treats payload as a TextInputLayout.
     */
    public final int kind;
    /**
     * Target of the selected branch, and its runtime type must match kind because run() casts it
     * without checking; for example kind 8 needs a ViewDragHelper and kind 10 a
     * RoomDatabaseHolder.
     */
    public final Object payload;

    public DispatchingRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Shortcut for kind 20, the branch that clears a stored app set ID once it has expired.
     */
    public DispatchingRunnable(AppSetIdStore store) {
        this.kind = 20;
        this.payload = store;
    }

    /**
     * Used only by kind 10, whose payload is a RoomDatabaseHolder. It collects the first column of
     * every row flagged invalidated = 1 into a set, so a repeated ID appears once, and the cursor
     * is closed even if reading throws. The cleanup statement runs only when at least one ID was
     * found, so an empty result issues no update. With write-ahead logging, kind 10 calls this
     * inside a transaction, so the read and the cleanup commit together.
     */
    public final HashSet queryInvalidatedIds() {
        HashSet set = new HashSet<>();
        Cursor cursor = ((RoomDatabaseHolder) payload).database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!set.isEmpty()) {
            ((RoomDatabaseHolder) payload).cleanupStatement.executeUpdateDelete();
        }
        return set;
    }

    @Override
    public final void run() {
        // Filled only by kind 10 with the invalidated table IDs; a null value there means nothing
        // was read.
        Set set = null;
        switch (this.kind) {
            case 0:
                // Playback poll for PreviewActivity. For a video it reads the VideoView and
                // also stores lastPosition; otherwise it reads mediaPlayer, where null counts as
                // not playing. Position becomes whole seconds, e.g. 4999 ms gives progress 4. It
                // reposts itself every 200 ms whether or not anything is playing.
                if (AppUtils.isVideo) {
                    if (!((VideoView) ((PreviewActivity) this.payload).binding.videoView).isPlaying()) {
                        ((ImageView) ((PreviewActivity) this.payload).binding.playPauseButton).setImageResource(R.mipmap.play);
                    } else {
                        ((PreviewActivity) this.payload).lastPosition = ((VideoView) ((PreviewActivity) this.payload).binding.videoView).getCurrentPosition() / 1000;
                        ((SeekBar) ((PreviewActivity) this.payload).binding.seekBar).setProgress(((VideoView) ((PreviewActivity) this.payload).binding.videoView).getCurrentPosition() / 1000);
                        TextView textView = (TextView) ((PreviewActivity) this.payload).binding.currentTimeText;
                        textView.setText("" + ((PreviewActivity) this.payload).formatMillis(((VideoView) ((PreviewActivity) this.payload).binding.videoView).getCurrentPosition()));
                    }
                } else if (((PreviewActivity) this.payload).mediaPlayer == null || !((PreviewActivity) this.payload).mediaPlayer.isPlaying()) {
                    ((ImageView) ((PreviewActivity) this.payload).binding.playPauseButton).setImageResource(R.mipmap.play);
                } else {
                    ((SeekBar) ((PreviewActivity) this.payload).binding.seekBar).setProgress(((PreviewActivity) this.payload).mediaPlayer.getCurrentPosition() / 1000);
                    TextView textView2 = (TextView) ((PreviewActivity) this.payload).binding.currentTimeText;
                    textView2.setText("" + ((PreviewActivity) this.payload).formatMillis(((PreviewActivity) this.payload).mediaPlayer.getCurrentPosition()));
                }
                ((PreviewActivity) this.payload).handler.postDelayed(this, 200);
                return;
            case 1:
                // Same poll as kind 0, but for RemoveNoiseActivity with its videoview,
                // playingseekbar, playingCurrentTime and playPauseBtn; for a video, a position of
                // 12345 ms sets progress 12 and lastPosition 12.
                if (AppUtils.isVideo) {
                    if (!((RemoveNoiseActivity) this.payload).binding.videoview.isPlaying()) {
                        ((RemoveNoiseActivity) this.payload).binding.playPauseBtn.setImageResource(R.mipmap.play);
                    } else {
                        ((RemoveNoiseActivity) this.payload).lastPosition = ((RemoveNoiseActivity) this.payload).binding.videoview.getCurrentPosition() / 1000;
                        ((RemoveNoiseActivity) this.payload).binding.playingseekbar.setProgress(((RemoveNoiseActivity) this.payload).binding.videoview.getCurrentPosition() / 1000);
                        TextView textView3 = ((RemoveNoiseActivity) this.payload).binding.playingCurrentTime;
                        textView3.setText("" + ((RemoveNoiseActivity) this.payload).formatMillis(((RemoveNoiseActivity) this.payload).binding.videoview.getCurrentPosition()));
                    }
                } else if (((RemoveNoiseActivity) this.payload).mediaPlayer == null || !((RemoveNoiseActivity) this.payload).mediaPlayer.isPlaying()) {
                    ((RemoveNoiseActivity) this.payload).binding.playPauseBtn.setImageResource(R.mipmap.play);
                } else {
                    ((RemoveNoiseActivity) this.payload).binding.playingseekbar.setProgress(((RemoveNoiseActivity) this.payload).mediaPlayer.getCurrentPosition() / 1000);
                    TextView textView4 = ((RemoveNoiseActivity) this.payload).binding.playingCurrentTime;
                    textView4.setText("" + ((RemoveNoiseActivity) this.payload).formatMillis(((RemoveNoiseActivity) this.payload).mediaPlayer.getCurrentPosition()));
                }
                ((RemoveNoiseActivity) this.payload).handler.postDelayed(this, 200);
                return;
            case 2:
                // Runs the fragment host's back press. Only the two exact framework messages below
                // are swallowed; any other IllegalStateException or NullPointerException is
                // rethrown unchanged.
                try {
                    FragmentHostHelper.performBackPressed((FragmentHostHelper) this.payload);
                    return;
                } catch (IllegalStateException e) {
                    // Matches the message raised once instance state has been saved, and in that
                    // case the back press is dropped silently.
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    // Any message that differs from this text, including a null message, makes
                    // TextUtils.equals false, so the exception is rethrown.
                    if (!TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
            case 3:
                ProgressDrawable progressDrawable = (ProgressDrawable) payload;
                // The state is updated first, and invalidateSelf then requests a redraw so the
                // next draw shows it.
                progressDrawable.updateState(true);
                progressDrawable.invalidateSelf();
                return;
            case 4:
                DropDownListView this1 = (DropDownListView) payload;
                // The stored reference to the pending hover runnable is cleared before the
                // drawable state is refreshed.
                this1.mResolveHoverRunnable = null;
                this1.drawableStateChanged();
                return;
            case 5:
                SearchView.SearchAutoComplete this2 = (SearchView.SearchAutoComplete) payload;
                // The keyboard is shown only when a request is pending, and the flag is then
                // cleared so a repeat run does nothing.
                if (this2.mHasPendingShowSoftInputRequest) {
                    ((InputMethodManager) this2.getContext().getSystemService("input_method")).showSoftInput(this2, 0);
                    this2.mHasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            case 6:
                Toolbar this3 = (Toolbar) payload;
                // Either the menu view or its presenter may be null, and in both cases nothing
                // happens.
                ActionMenuView actionMenuView = this3.mMenuView;
                if (actionMenuView != null) {
                    ActionMenuPresenter presenter = actionMenuView.mPresenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ListAutoScroller this4 = (ListAutoScroller) payload;
                // Kind 7 is one frame of list auto-scrolling, and it does nothing when animating
                // is already false.
                if (this4.animating) {
                    // A reset restarts the ramp from the current animation time, with no stop time
                    // and stopValue 0.5.
                    if (this4.needsReset) {
                        this4.needsReset = false;
                        ScrollRamp ramp = this4.scroller;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = currentAnimationTimeMillis;
                        ramp.stopTime = -1;
                        ramp.deltaTime = currentAnimationTimeMillis;
                        ramp.stopValue = 0.5f;
                    }
                    ScrollRamp ramp2 = this4.scroller;
                    boolean z = true;
                    // Scrolling ends, with animating set to false below, in two cases: the ramp
                    // has been stopped and more than rampDown ms have passed since stopTime, or
                    // shouldAnimate() returns false.
                    if (!((ramp2.stopTime > 0) && (AnimationUtils.currentAnimationTimeMillis() > ramp2.stopTime + ((long) ramp2.rampDown)))) {
                        if (!this4.shouldAnimate()) {
                            z = false;
                        }
                        if (z) {
                            // Before scrolling, a synthetic ACTION_CANCEL event (action 3) stamped
                            // with the current time goes to the target view so its own touch
                            // handling stops. needsCancel is cleared so this is sent only once.
                            if (this4.needsCancel) {
                                this4.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                this4.target.onTouchEvent(obtain);
                                obtain.recycle();
                            }
                            ScrollRamp ramp3 = this4.scroller;
                            long j = ramp3.deltaTime;
                            // A deltaTime of zero throws the RuntimeException below instead of
                            // scrolling.
                            if (j != 0) {
                                long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                                float f = ramp3.valueAt(currentAnimationTimeMillis2);
                                long j2 = currentAnimationTimeMillis2 - ramp3.deltaTime;
                                // deltaTime is advanced to now so the next frame measures only its
                                // own elapsed time.
                                ramp3.deltaTime = currentAnimationTimeMillis2;
                                // The scroll distance is elapsed ms times 4f - 4f² times velocity.
                                // That curve is 0 at f = 0 and f = 1 and peaks at 1 when f = 0.5,
                                // so 16 ms at f = 0.5 with velocity 2 gives 16 * 1 * 2 = 32
                                // pixels, truncated toward zero by the int cast.
                                int i = (int) (j2 * (f * 4.0f + -4.0f * f * f) * ramp3.velocity);
                                this4.listView.scrollListBy(i);
                                View view = this4.target;
                                // Reposting on the next animation frame keeps the scroll going
                                // until one of the stop conditions above is met.
                                view.postOnAnimation(this);
                                return;
                            }
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                    }
                    this4.animating = false;
                    return;
                }
                return;
            case 8:
                ((ViewDragHelper) this.payload).setDragState(0);
                return;
            case 9:
                MutableLiveData this5 = (MutableLiveData) this.payload;
                Object pendingValue;
                // The value is taken and the field reset to NOT_SET in one locked step; setValue is
                // called only after the lock is released.
                synchronized (this5.mDataLock) {
                    pendingValue = this5.mPendingData;
                    this5.mPendingData = MutableLiveData.NOT_SET;
                }
                this5.setValue(pendingValue);
                return;
            case 10:
                // The read side of the database's close lock is held across the whole refresh and
                // released in finally, even when an error is caught.
                Lock closeLock = ((RoomDatabaseHolder) this.payload).database.closeLock.readLock();
                try {
                    closeLock.lock();
                    // The refresh goes ahead only when three things hold: the tracker is
                    // initialized, a refresh is pending, and the writable database is not already
                    // in a transaction. compareAndSet consumes the pending flag, so one pending
                    // request yields at most one query.
                    if (((RoomDatabaseHolder) this.payload).ensureInitialized() && ((RoomDatabaseHolder) this.payload).pendingRefresh.compareAndSet(true, false) && !((DatabaseWrapper) ((RoomDatabaseHolder) this.payload).database.openHelper.getWritableDatabase()).sqliteDatabase.inTransaction()) {
                        // With write-ahead logging, the read and the cleanup run in their own
                        // transaction, which is marked successful only if queryInvalidatedIds
                        // returns normally.
                        if (((RoomDatabaseHolder) this.payload).database.writeAheadLogging) {
                            DatabaseWrapper wrapper = ((DatabaseWrapper) ((RoomDatabaseHolder) this.payload).database.openHelper.getWritableDatabase());
                            wrapper.beginTransaction();
                            try {
                                set = queryInvalidatedIds();
                                wrapper.setTransactionSuccessful();
                            } finally {
                                wrapper.endTransaction();
                            }
                        } else {
                            set = queryInvalidatedIds();
                        }
                    }
                } catch (IllegalStateException | SQLiteException e3) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e3);
                } finally {
                    closeLock.unlock();
                }
                // Observers are notified after the database lock is released but while the
                // observer map's monitor is held, and each one receives the same set of
                // invalidated IDs.
                if (set != null && !set.isEmpty()) {
                    IterableMap observers = ((RoomDatabaseHolder) this.payload).observerMap;
                    synchronized (observers) {
                        MapIterator iterator = (MapIterator) ((RoomDatabaseHolder) this.payload).observerMap.iterator();
                        while (iterator.hasNext()) {
                            ((ObserverWrapper) ((Map.Entry) iterator.next()).getValue()).notifyByTableInvalidStatus(set);
                        }
                    }
                }
                return;
            case 11:
                // Every Throwable from doWork, errors included, goes to setException, not out of
                // the thread.
                try {
                    ((Worker) this.payload).mFuture.set(((Worker) this.payload).doWork());
                    return;
                } catch (Throwable th) {
                    ((Worker) this.payload).mFuture.setException(th);
                    return;
                }
            case 12:
                ConstraintTrackingWorker this6 = (ConstraintTrackingWorker) this.payload;
                // Outcome order: no class name, no delegate or no work spec gives failure at the
                // end; unmet constraints give retry. A throwing startWork gives retry
                // if mAreConstraintsUnmet is set under lock mLock, else failure.
                String className = this6.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    WorkLog.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                } else {
                    // The delegate is built from the class name by the worker factory, using this
                    // worker's own parameters.
                    this6.mDelegate = this6.getWorkerFactory().createWorkerWithDefaultFallback(this6.getApplicationContext(), className, this6.mWorkerParameters);
                    if (this6.mDelegate == null) {
                        WorkLog.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    } else {
                        WorkSpecEntry spec = WorkRuntime.getInstance(this6.getApplicationContext()).database.workSpecDao().getWorkSpec(this6.getId().toString());
                        if (spec != null) {
                            // The tracker is given only the one work spec found by this worker's
                            // ID, so the check below covers just that spec.
                            ConstraintsTracker tracker = new ConstraintsTracker(this6.getApplicationContext(), this6.getTaskExecutor(), this6);
                            tracker.replace((Collection<WorkSpecEntry>) Collections.singletonList(spec));
                            if (!tracker.areAllConstraintsMet(this6.getId().toString())) {
                                WorkLog.get().debug(ConstraintTrackingWorker.TAG, String.format("Constraints not met for delegate %s. Requesting retry.", new Object[]{className}));
                                // When constraints are unmet at this point, Retry is set directly
                                // and the delegate's startWork is never called.
                                this6.mFuture.set(new ListenableWorker.Result.Retry());
                                return;
                            }
                            WorkLog.get().debug(ConstraintTrackingWorker.TAG, String.format("Constraints met for delegate %s", new Object[]{className}));
                            try {
                                PendingResult startWork = this6.mDelegate.startWork();
                                // The delegate's result is not awaited here. Instead, an
                                // ActivityRunnable of kind 11 that holds startWork is registered
                                // to run on the background executor when that result completes.
                                startWork.addListener(new ActivityRunnable(this6, 11, startWork), this6.getBackgroundExecutor());
                                return;
                            } catch (Throwable th2) {
                                WorkLog log = WorkLog.get();
                                String tag = ConstraintTrackingWorker.TAG;
                                log.debug(tag, String.format("Delegated worker %s threw exception in startWork.", new Object[]{className}), th2);
                                Object lock = this6.mLock;
                                synchronized (lock) {
                                    if (this6.mAreConstraintsUnmet) {
                                        WorkLog.get().debug(tag, "Constraints were unmet, Retrying.");
                                        this6.mFuture.set(new ListenableWorker.Result.Retry());
                                    } else {
                                        this6.mFuture.set(new ListenableWorker.Result.Failure());
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
                this6.mFuture.set(new ListenableWorker.Result.Failure());
                return;
            case 13:
                // Kinds 13 and 14 report a load failure with code 1 to a listener that may be
                // null; a RemoteException is only logged as a warning.
                AdFailureListener loaderListener = ((LoaderCallbackHolder) this.payload).owner.listener;
                if (loaderListener != null) {
                    try {
                        // lets the RemoteException handler compile when the call declares no checked exception
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loaderListener.onAdFailedToLoad(1);
                    } catch (RemoteException e4) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e4);
                    }
                }
                return;
            case 14:
                AdFailureListener adListener = ((AdCallbackHolder) this.payload).listener;
                if (adListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adListener.onAdFailedToLoad(1);
                    } catch (RemoteException e5) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e5);
                    }
                }
                return;
            case 15:
                // Reports initialization complete with an empty list, and does nothing when no
                // listener is set.
                RemoteInitListener initListener = ((InitCallbackHolder) this.payload).listener;
                if (initListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        initListener.onInitializationComplete(Collections.emptyList());
                    } catch (RemoteException e6) {
                        AdLog.warn("Could not notify onComplete event.", e6);
                    }
                }
                return;
            case 16:
                // Here payload is itself the listener and may be null. Failure code 1 is sent, and
                // a RemoteException is logged as an error rather than a warning.
                RemoteLoadFailureListener remoteListener = (RemoteLoadFailureListener) this.payload;
                if (remoteListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        remoteListener.onAdFailedToLoad(1);
                    } catch (RemoteException e7) {
                        AdLog.error("#007 Could not call remote method.", e7);
                    }
                }
                return;
            // Kinds 17 to 19 only forward to a method on their payload.
            case 17:
                ((DeferredAdTask) this.payload).execute();
                return;
            case 18:
                QueuedAdTask task = (QueuedAdTask) this.payload;
                task.runNow();
                return;
            case 19:
                ((AdTaskScheduler) this.payload).runPending();
                return;
            case 20:
                AppSetIdStore store = (AppSetIdStore) this.payload;
                // A missing last-used time reads as -1, which means no expiry and leaves storage
                // untouched.
                long lastUsedTime = store.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                long expiryTime;
                if (lastUsedTime != -1L) {
                    // The expiry is the last-used time plus a fixed 33696000000 ms offset, and the
                    // ID is cleared only when the current time is strictly past it.
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    Context context = store.context;
                    // The ID and its last-used time are removed in two separate commits. A failed
                    // commit is logged with the package name and does not stop the other removal.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String valueOf2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            case 21:
                StateSettlingTracker sideSheetCallback = (StateSettlingTracker) this.payload;
                // posted is cleared at the start of every run, before either of the outcomes
                // below.
                sideSheetCallback.posted = false;
                ViewDragHelper sideSheetDragHelper = ((BottomSheetBehavior) sideSheetCallback.behavior).viewDragHelper;
                // While the drag helper is still settling, settling toward targetState continues.
                // Once it stops, targetState is applied only if behavior.state is still 2.
                if (sideSheetDragHelper == null || !sideSheetDragHelper.continueSettling()) {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) sideSheetCallback.behavior;
                    if (behavior.state == 2) {
                        behavior.setStateInternal(sideSheetCallback.targetState);
                        return;
                    }
                    return;
                }
                sideSheetCallback.continueSettlingToState(sideSheetCallback.targetState);
                return;
            default:
                // The default kind clicks the TextInputLayout's end icon view, then jumps its
                // drawables to their current state so no state-change animation plays.
                View view2 = ((TextInputLayout) payload).endLayout.endIconView;
                view2.performClick();
                view2.jumpDrawablesToCurrentState();
                return;
        }
    }
}
