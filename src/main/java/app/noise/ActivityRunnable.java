/*
 * Carries a host, a kind and an argument, and switches on kind when run; any kind other than 0
 * returns at once without touching host or arg. For kind 0 the host must be an
 * AudioRecordingActivity and arg the Handler that reposts this same runnable, so the clock keeps
 * going until the activity's isRecording turns false.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.AudioRecordingActivity;

import android.os.Handler;

import java.util.Locale;

/**
 * Kind 0 is the recording clock: it shows elapsed seconds as 00:00:00, counts one second and
 * posts itself again a second later while recording. Kinds 3, 4 and 11 serve library branches.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final Object arg;

    public ActivityRunnable(Object host, int kind, Object arg) {
        this.kind = kind;
        this.host = host;
        this.arg = arg;
    }

    /**
     * Takes the same three values in a different order and passes them straight to the main
     * constructor.
     */
    public ActivityRunnable(Object host, Object arg, int kind) {
        this(host, kind, arg);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioRecordingActivity activity = (AudioRecordingActivity) host;
                // Once isRecording is false this run neither updates the text nor reposts, so the
                // one-second loop ends on its own.
                if (!activity.isRecording) {
                    return;
                }
                int elapsed = activity.elapsed;
                // Example: elapsed 3725 gives 3725/3600 = 1, 125/60 = 2 and 5, shown as 01:02:05.
                activity.binding.timerText.setText(String.format(Locale.US, "%02d:%02d:%02d", elapsed / 3600, elapsed % 3600 / 60, elapsed % 60));
                // The shown value is the one before the increment, so the first tick after start
                // shows 00:00:00.
                activity.elapsed = elapsed + 1;
                ((Handler) arg).postDelayed(this, 1000);
                return;
            default:
                return;
        }
    }
}
