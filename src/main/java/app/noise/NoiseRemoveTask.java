/*
 * Processes the media file at the static AppUtils.inputPath and reports the outcome through the
 * static AppUtils.outputPath, which PreviewOpener reads after this task posts it to the handler.
 * Before any FFmpeg work, each branch reads the input's duration, registers a ProgressCallback and
 * a LogCallbackHandler with mobile-ffmpeg's Config, and stamps activity.timestamp, which names the
 * temporary and output files. In mode 0 the activity flags isAudioExtracted and isNoiseRemoved are
 * raised between passes so that ProgressTextUpdater, on the UI thread, can tell which stage is
 * running. Each pass uses its own AppTaskHost in the same order: copy to temp, run, export, delete
 * temps.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.RemoveNoiseActivity;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.TextView;

import com.arthenica.mobileffmpeg.Config;
import app.util.AppUtils;

import app.core.AppTaskHost;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Mode 0 runs three FFmpeg passes on AppUtils.inputPath (extract audio, denoise, merge it into the
 * video); any other mode runs one applyNoiseFilter pass. Both end by posting PreviewOpener, with
 * mode 0 mapped to PreviewOpener 1 and the rest to 0.
 */
public final class NoiseRemoveTask implements Runnable {

    public final RemoveNoiseActivity activity;
    public final TextView view;
    public final Handler handler;
    public final Dialog dialog;

    public final int mode;

    public NoiseRemoveTask(RemoveNoiseActivity activity, TextView view, Handler handler, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i;
                RemoveNoiseActivity removeNoiseActivity = this.activity;
                try {
                    int duration = 0;
                    MediaPlayer mp2 = new MediaPlayer();
                    try {
                        mp2.setDataSource(AppUtils.inputPath);
                        mp2.prepare();
                        // The duration is in whole seconds, truncated by integer division. It
                        // stays 0 when the source can't be opened, and ProgressCallback divides by
                        // it for every percentage.
                        duration = mp2.getDuration() / 1000;
                    } catch (Exception exception) {
                    }
                    // Released right away, because the player is needed only to read the duration
                    // and is never used for playback.
                    mp2.release();
                    // Registered globally before the first pass, so all three passes report to
                    // this one callback in mode 1, which drives the stage text.
                    Config.enableStatisticsCallback(new ProgressCallback(this.activity, duration, this.view, 1));
                    Config.enableLogCallback(new LogCallbackHandler(2));
                    long currentTimeMillis = System.currentTimeMillis();
                    DateFormat format = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(currentTimeMillis);
                    // Taken once and reused for both the temporary audio path and the final output
                    // name, so the two share one suffix.
                    this.activity.timestamp = format.format(calendar.getTime());
                    File videoFile = new File(AppUtils.inputPath);
                    String tempAudioPath2 = removeNoiseActivity.getFilesDir() + "/Noise_remove_" + this.activity.timestamp + "_temp.aac";
                    AppTaskHost taskHost = new AppTaskHost(this.activity);
                    taskHost.copyToTempFile(videoFile.getAbsolutePath());
                    // -vn drops the video stream, so this pass keeps only the audio. The command
                    // names only an input; runFfmpeg receives the temp File held in
                    // taskHost.third.
                    String command1 = String.format(Locale.US, "-y -hide_banner -i %s -vn", ((File) taskHost.third).getPath());
                    AppUtils.runFfmpeg((File) taskHost.third, command1);
                    // Set only after pass 1 returns, so progress text posted during that pass
                    // still shows the extraction stage.
                    this.activity.isAudioExtracted = true;
                    taskHost.exportFile(tempAudioPath2);
                    taskHost.deleteTempFiles();
                    AppTaskHost taskHost2 = new AppTaskHost(this.activity);
                    // The next pass copies from tempAudioPath2, so the export just above must
                    // finish before this call.
                    taskHost2.copyToTempFile(tempAudioPath2);
                    // afftdn is FFmpeg's FFT-based denoiser. Its output then goes through a volume
                    // filter at 1.25 times, which raises the level after the noise is cut.
                    String command2 = String.format(Locale.US, "-y -i %s -af \"afftdn=nr=97:nf=-23:tn=1:nt=s, volume=1.25\"", ((File) taskHost2.third).getPath());
                    AppUtils.runFfmpeg((File) taskHost2.third, command2);
                    // Set after pass 2 so the merge-stage label takes over; ProgressTextUpdater
                    // checks it last, so it wins over isAudioExtracted.
                    this.activity.isNoiseRemoved = true;
                    // Exported to the same tempAudioPath2 that pass 1 produced, so the merge below
                    // reads the denoised audio from that path.
                    taskHost2.exportFile(tempAudioPath2);
                    taskHost2.deleteTempFiles();
                    // Set before the merge so PreviewOpener can find the result. Any exception
                    // from here on reaches the catch, which clears it again.
                    AppUtils.outputPath = removeNoiseActivity.getFilesDir() + "/Noise_remove_" + this.activity.timestamp + "_" + videoFile.getName();
                    AppTaskHost taskHost3 = new AppTaskHost(this.activity);
                    taskHost3.copyToTempFile(videoFile.getAbsolutePath());
                    // Input 0 is the cleaned audio, input 1 the original video
                    String command3 = String.format(Locale.US, "-y -i %s -i %s -c:a aac -map 1:v -map 0:a -c:v copy -c:a copy", tempAudioPath2, ((File) taskHost3.third).getPath());
                    AppUtils.runFfmpeg((File) taskHost3.third, command3);
                    // The temporary audio is removed only after the merge pass has read it.
                    new File(tempAudioPath2).delete();
                    taskHost3.exportFile(AppUtils.outputPath);
                    taskHost3.deleteTempFiles();
                } catch (Exception e) {
                    // No path is left over from an earlier run, so the failure is reported.
                    AppUtils.outputPath = null;
                }
                // Reached on success and after any swallowed failure. PreviewOpener tells them
                // apart by whether AppUtils.outputPath is set and exists.
                this.handler.post(new PreviewOpener(this.activity, this.dialog, 1));
                return;
            default:
                RemoveNoiseActivity removeNoiseActivity2 = this.activity;
                try {
                    MediaPlayer mp22 = new MediaPlayer();
                    try {
                        mp22.setDataSource(AppUtils.inputPath);
                        mp22.prepare();
                        // This is the same duration probe as mode 0, with the fallback to 0 set in
                        // the catch. This branch uses ProgressCallback mode 0 and
                        // LogCallbackHandler level 1.
                        i = mp22.getDuration() / 1000;
                    } catch (Exception e) {
                        i = 0;
                    }
                    mp22.release();
                    Config.enableStatisticsCallback(new ProgressCallback(this.activity, i, this.view, 0));
                    Config.enableLogCallback(new LogCallbackHandler(1));
                    long currentTimeMillis2 = System.currentTimeMillis();
                    DateFormat format2 = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTimeInMillis(currentTimeMillis2);
                    this.activity.timestamp = format2.format(calendar2.getTime());
                    File srcFile = new File(AppUtils.inputPath);
                    // Set before processing and, unlike in mode 0, never cleared on failure.
                    // PreviewOpener then relies on the file not existing in order to show its
                    // error toast.
                    AppUtils.outputPath = removeNoiseActivity2.getFilesDir() + "/Noise_remove_" + this.activity.timestamp + "_" + srcFile.getName();
                    try {
                        AppTaskHost taskHost4 = new AppTaskHost(this.activity);
                        taskHost4.copyToTempFile(srcFile.getAbsolutePath());
                        taskHost4.applyNoiseFilter(null);
                        // Same path as AppUtils.outputPath, which PreviewOpener checks.
                        taskHost4.exportFile(removeNoiseActivity2.getFilesDir() + "/Noise_remove_" + this.activity.timestamp + "_" + srcFile.getName());
                        taskHost4.deleteTempFiles();
                    } catch (Exception e2) {
                        // Failures in either try are only printed. Control still reaches the post
                        // below, so the dialog gets dismissed.
                        e2.printStackTrace();
                    }
                } catch (Exception e32) {
                    e32.printStackTrace();
                }
                this.handler.post(new PreviewOpener(this.activity, this.dialog, 0));
                return;
        }
    }
}
