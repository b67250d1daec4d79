/*
 * Carries one progress value to the UI thread. Mode 0, which only the three-argument constructor
 * sets, writes the noise-removal stage and percentage into a TextView. Mode 1 passes the progress
 * and the stored object to the handler of a ResultDispatcher target, and any other mode calls
 * onResult directly on a ResultHandler target.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.RemoveNoiseActivity;

import android.widget.TextView;

import app.results.ResultDispatcher;
import app.results.ResultHandler;

import java.io.Serializable;

public final class ProgressTextUpdater implements Runnable {

    public final Object target;
    public final int progress;
    public final Object view;

    public final int mode;

    /**
     * Here view holds the Serializable. In mode 0, run would cast it to TextView, so this
     * constructor needs a mode other than 0.
     */
    public ProgressTextUpdater(Object target, int progress, Serializable recordingItem, int mode) {
        this.mode = mode;
        this.target = target;
        this.progress = progress;
        this.view = recordingItem;
    }

    /**
     * The argument order differs from the other constructor: the view comes before the progress.
     */
    public ProgressTextUpdater(RemoveNoiseActivity removeNoiseActivity, TextView textView, int percent) {
        this.mode = 0;
        this.target = removeNoiseActivity;
        this.view = textView;
        this.progress = percent;
    }

    @Override
    public final void run() {
        int localProgress = this.progress;
        switch (this.mode) {
            case 0:
                RemoveNoiseActivity activity = (RemoveNoiseActivity) this.target;
                TextView textView1 = (TextView) this.view;
                // Checked in order, so the last matching flag sets the text: no flag means
                // extraction, isAudioExtracted means denoising, and isNoiseRemoved means merging.
                if (!activity.isAudioExtracted)
                    textView1.setText("Getting audio from video.\nPlease wait..." + localProgress + "%");
                if (activity.isAudioExtracted)
                    textView1.setText("Removing noise from audio.\nPlease wait..." + localProgress + "%");
                if (activity.isNoiseRemoved)
                    textView1.setText("Merging audio into video.\nPlease wait..." + localProgress + "%");
                return;
            case 1:
                ((ResultDispatcher) this.target).handler.onResult(localProgress, this.view);
                return;
            default:
                ((ResultHandler) this.target).onResult(localProgress, this.view);
                return;
        }
    }
}
