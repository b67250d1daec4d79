/*
 * Runs on the handler's thread as the last step of NoiseRemoveTask and reads the static
 * AppUtils.outputPath, which that task left set or null. When the output file exists, it starts
 * PreviewActivity. Then, if the activity holds an AdManager, it shows the ad and attaches a
 * FullScreenAdCallback with code 3 to it.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.PreviewActivity;
import nordarix.audiovideonoisereduce.removenoice.RemoveNoiseActivity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.util.AppUtils;

import interstitial.AdManager;

import java.io.File;

/**
 * Both modes behave the same: close the progress dialog, then open PreviewActivity if the output
 * at AppUtils.outputPath exists, otherwise show a toast.
 */
public final class PreviewOpener implements Runnable {

    public final RemoveNoiseActivity activity;
    public final Dialog dialog;

    public final int mode;

    public PreviewOpener(RemoveNoiseActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RemoveNoiseActivity activity = this.activity;
                Dialog dialog = this.dialog;
                // Dismissed before the output check, so the progress dialog closes on success and
                // on failure alike.
                dialog.dismiss();
                try {
                    // The null test comes first because new File(null) throws
                    // NullPointerException. A path that is set but missing, as after a failed
                    // single-pass run, also leads to the toast.
                    if (AppUtils.outputPath != null && new File(AppUtils.outputPath).exists()) {
                        activity.startActivity(new Intent(activity, PreviewActivity.class));
                        // The ad is shown after PreviewActivity has been started. With no
                        // AdManager, control falls through to the return below and only the
                        // preview opens.
                        AdManager adManager = activity.interstitialAd;
                        if (adManager != null) {
                            adManager.show(activity);
                            activity.interstitialAd.setCallback(new FullScreenAdCallback(3, activity));
                            return;
                        }
                    } else {
                        // The 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, "Something Went Wrong, Try again", 0).show();
                    }
                } catch (Exception e) {
                    // Any exception while checking the file, starting the activity or showing the
                    // ad ends in this same toast.
                    Toast.makeText(activity, "Something Went Wrong, Try again", 0).show();
                }
                return;
            default:
                RemoveNoiseActivity removeNoiseActivity = this.activity;
                this.dialog.dismiss();
                try {
                    if (AppUtils.outputPath != null && new File(AppUtils.outputPath).exists()) {
                        removeNoiseActivity.startActivity(new Intent(removeNoiseActivity, PreviewActivity.class));
                        AdManager adManager2 = removeNoiseActivity.interstitialAd;
                        if (adManager2 != null) {
                            adManager2.show(removeNoiseActivity);
                            removeNoiseActivity.interstitialAd.setCallback(new FullScreenAdCallback(3, removeNoiseActivity));
                            return;
                        }
                    } else {
                        Toast.makeText(removeNoiseActivity, "Something Went Wrong, Try again", 0).show();
                    }
                    return;
                } catch (Exception e2) {
                    Toast.makeText(removeNoiseActivity, "Something Went Wrong, Try again", 0).show();
                    return;
                }
        }
    }
}
