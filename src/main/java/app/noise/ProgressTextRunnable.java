/*
 * Writes the noise-removal progress message into a TextView with the percent appended, so progress
 * 42 ends the text with "42%". As a Runnable it can be posted to the UI thread. Every mode sets
 * the same text, and progress is not range-checked.
 */
package app.noise;

import android.widget.TextView;

public final class ProgressTextRunnable implements Runnable {
    public final TextView view;
    public final int progress;
    public final int mode;

    public ProgressTextRunnable(TextView textView, int progress, int mode) {
        this.mode = mode;
        this.view = textView;
        this.progress = progress;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TextView textView = view;
        int progress = this.progress;
        switch (mode) {
            case 0:
                textView.setText("Removing noise from audio.\nPlease wait..." + progress + "%"); //$NON-NLS-1$
                return;
            default:
                textView.setText("Removing noise from audio.\nPlease wait..." + progress + "%"); //$NON-NLS-1$
                return;
        }
    }
}
