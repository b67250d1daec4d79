/*
 * Turns mobile-ffmpeg statistics into a percentage of durationSeconds and hands it to a runnable
 * on the UI thread. Modes 0 and 1 cast target to RemoveNoiseActivity; any other mode casts it to
 * RecordButtonListener and uses that listener's activity. Mode 1 posts ProgressTextUpdater for the
 * staged noise-removal text, and the other modes post ProgressTextRunnable with flag 1 or 0.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.RemoveNoiseActivity;

import android.widget.TextView;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

public final class ProgressCallback implements StatisticsCallback {

    public final Object target;
    public final int durationSeconds;
    public final TextView view;

    public final int mode;

    public ProgressCallback(Object target, int durationSeconds, TextView view, int mode) {
        this.mode = mode;
        this.target = target;
        this.durationSeconds = durationSeconds;
        this.view = view;
    }

    @Override
    public final void apply(Statistics statistics) {
        switch (this.mode) {
            case 0:
                RemoveNoiseActivity activity = (RemoveNoiseActivity) this.target;
                // getTime() is treated as milliseconds. For example, 30000 ms of a 60 s file gives
                // 30000/60*100 = 50000, then /1000 = 50. When durationSeconds is 0, the float
                // division yields Infinity, the cast gives Integer.MAX_VALUE, /1000 gives 2147483
                // and the clamp makes it 100. At time 0 the division yields NaN, which casts to 0.
                int currentProgressMs = (int) (Float.parseFloat(String.valueOf(statistics.getTime())) / this.durationSeconds * 100.0f) / 1000;
                if (currentProgressMs >= 100)
                    currentProgressMs = 100;
                activity.runOnUiThread(new ProgressTextRunnable(this.view, currentProgressMs, 1));
                return;
            case 1:
                RemoveNoiseActivity activity2 = (RemoveNoiseActivity) this.target;
                int newProg = (int) (Float.parseFloat(String.valueOf(statistics.getTime())) / this.durationSeconds * 100.0f) / 1000;
                int percent = newProg >= 100 ? 100 : newProg;
                activity2.runOnUiThread(new ProgressTextUpdater(activity2, this.view, percent));
                return;
            default:
                RecordButtonListener listener = (RecordButtonListener) this.target;
                int new_prog = (int) (Float.parseFloat(String.valueOf(statistics.getTime())) / this.durationSeconds * 100.0f) / 1000;
                if (new_prog >= 100)
                    new_prog = 100;
                listener.activity.runOnUiThread(new ProgressTextRunnable(this.view, new_prog, 0));
                return;
        }
    }
}
