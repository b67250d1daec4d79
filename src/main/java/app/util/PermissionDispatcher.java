/*
 * Tracks permission requests made from MainActivity and turns their outcome into navigation.
 * requestPermissions assigns a new request code and stores the ActivityTaskListener under it in
 * the shared pendingCallbacks array. If every permission is already held it reports success at
 * once; otherwise it asks PermissionCompat to request them. handleRequestResult must then be
 * called with that code: it removes the listener, splits the results into granted and denied, and
 * picks an action from the listener's index and activity. Success starts a flow or an activity,
 * while failure shows a denial dialog only for a permission that the chosen case checks.
 */
package app.util;

import app.noise.ActivityTaskListener;

import nordarix.audiovideonoisereduce.removenoice.AudioRecordingActivity;
import nordarix.audiovideonoisereduce.removenoice.MainActivity;
import nordarix.audiovideonoisereduce.removenoice.MyFilesActivity;

import android.content.Intent;
import android.util.SparseArray;


import java.util.ArrayList;
import java.util.Arrays;

import permissions.PermissionCompat;

/** Keeps pending permission requests by request code and routes their results to MainActivity. */
public abstract class PermissionDispatcher {
    /**
     * Maps each request code to its listener; an entry lives from requestPermissions until
     * handleRequestResult removes it. The array is static, so every caller shares it.
     */
    public static final SparseArray pendingCallbacks = new SparseArray();
    /**
     * The counter is incremented before use, so the first request code handed out is 1001.
     */
    public static int nextRequestCode = 1000;

    /**
     * Codes with no entry, whether unknown or already handled, return at once. The entry is
     * removed before any action runs, so a repeated result for the same code does nothing.
     */
    public static void handleRequestResult(int requestCode, String[] permissions, int[] grantResults) {
        SparseArray sparseArray = pendingCallbacks;
        ActivityCallback callback = (ActivityCallback) sparseArray.get(requestCode);
        if (callback == null) {
            return;
        }
        sparseArray.remove(requestCode);
        ArrayList granted = new ArrayList();
        ArrayList denied = new ArrayList();
        // A result value of 0 counts as granted. When permissions is null or its length differs
        // from grantResults, both lists stay empty, so no denial dialog can be shown, although z
        // may still be true.
        if (permissions != null && permissions.length == grantResults.length) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == 0) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
        }
        // true only when every requested permission was granted. An empty grantResults, as from
        // an interrupted request, grants nothing.
        boolean z = grantResults.length != 0;
        int length = grantResults.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            } else if (grantResults[i2] != 0) {
                z = false;
                break;
            } else {
                i2++;
            }
        }
        // requestPermissions stores only ActivityTaskListener values, so this cast holds for every
        // entry it added.
        ActivityTaskListener activityTaskListener = (ActivityTaskListener) callback;
        int i3 = activityTaskListener.index;
        String permission = "android.permission.RECORD_AUDIO";
        MainActivity mainActivity = activityTaskListener.activity;
        // The index picks the action: 0 and 3 start a MainActivity flow, 1 and 2 open
        // AudioRecordingActivity, and any other value opens MyFilesActivity and finishes
        // MainActivity.
        switch (i3) {
            case 0:
                if (z) {
                    mainActivity.startPrimaryFlow();
                    return;
                } else if (denied.contains("android.permission.POST_NOTIFICATIONS")) {
                    mainActivity.showPermissionDeniedDialog("android.permission.POST_NOTIFICATIONS");
                    return;
                } else {
                    return;
                }
            case 1:
                // Notifications are checked first. With both POST_NOTIFICATIONS and RECORD_AUDIO
                // denied, the dialog names POST_NOTIFICATIONS; with neither in denied, nothing is
                // shown.
                if (!z) {
                    if (denied.contains("android.permission.POST_NOTIFICATIONS")) {
                        permission = "android.permission.POST_NOTIFICATIONS";
                    } else if (!denied.contains("android.permission.RECORD_AUDIO")) {
                        return;
                    }
                    mainActivity.showPermissionDeniedDialog(permission);
                    return;
                }
                mainActivity.startActivity(new Intent(mainActivity, AudioRecordingActivity.class));
                return;
            case 2:
                if (z) {
                    mainActivity.startActivity(new Intent(mainActivity, AudioRecordingActivity.class));
                    return;
                } else if (denied.contains("android.permission.RECORD_AUDIO")) {
                    mainActivity.showPermissionDeniedDialog("android.permission.RECORD_AUDIO");
                    return;
                } else {
                    return;
                }
            case 3:
                if (z) {
                    mainActivity.startSecondaryFlow();
                    return;
                } else if (denied.contains("android.permission.POST_NOTIFICATIONS")) {
                    mainActivity.showPermissionDeniedDialog("android.permission.POST_NOTIFICATIONS");
                    return;
                } else {
                    return;
                }
            default:
                if (z) {
                    // The static tab choice is set before MyFilesActivity is started.
                    AppUtils.myFilesTab = 1;
                    mainActivity.startActivity(new Intent(mainActivity, MyFilesActivity.class));
                    mainActivity.finish();
                    return;
                } else if (denied.contains("android.permission.POST_NOTIFICATIONS")) {
                    mainActivity.showPermissionDeniedDialog("android.permission.POST_NOTIFICATIONS");
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * The listener is stored before the check, so both the immediate path and a later result find
     * it under the same code.
     */
    public static void requestPermissions(MainActivity mainActivity, String[] strArr, ActivityTaskListener activityTaskListener) {
        int i = nextRequestCode + 1;
        nextRequestCode = i;
        pendingCallbacks.put(i, activityTaskListener);
        boolean z = true;
        // Stops at the first permission not yet held, meaning a check result other than 0.
        for (String checkPermission : strArr) {
            if (PermissionCompat.checkPermission(mainActivity, checkPermission) != 0) {
                z = false;
                break;
            }
        }
        if (z) {
            // everything is already granted, so report success right away
            int[] iArr = new int[strArr.length];
            Arrays.fill(iArr, 0);
            // With an empty strArr the built array is empty too, so handleRequestResult treats it
            // as not granted and takes no action.
            handleRequestResult(i, strArr, iArr);
            return;
        }
        // The result comes back later; handleRequestResult needs this code i to find the stored
        // listener.
        PermissionCompat.requestPermission(mainActivity, strArr, i);
    }
}
