/*
 * Clicks the preview's play/pause button when run, which runs whatever click listener that button
 * has; PreviewClickListener posts it 100 ms after a source switch to start playback. Both action
 * values, 0 and any other, perform the same click.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.PreviewActivity;

import android.widget.ImageView;

public final class PreviewClickRunnable implements Runnable {
    public final PreviewActivity activity;
    public final int action;

    public PreviewClickRunnable(PreviewActivity previewActivity, int action) {
        this.action = action;
        this.activity = previewActivity;
    }

    @Override
    public final void run() {

        int action = this.action;

        PreviewActivity previewActivity = this.activity;
        switch (action) {
            case 0:
                ((ImageView) previewActivity.binding.playPauseButton).performClick();
                return;

            default:
                ((ImageView) previewActivity.binding.playPauseButton).performClick();
                return;
        }
    }
}
