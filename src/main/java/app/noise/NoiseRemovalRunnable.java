/*
 * Measures a finished recording, points FFmpeg's progress and log callbacks at the timer view, and
 * filters the audio through an AppTaskHost temporary copy.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.AudioRecordingActivity;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import app.core.AppTaskHost;

import com.arthenica.mobileffmpeg.Config;
import app.util.AppUtils;

import java.io.File;
import java.util.Locale;

/**
 * Runs the FFmpeg noise filter over the recording file. Afterwards it always posts SaveOrListTask
 * to the handler, with recordingPath cleared when the filter failed.
 */
public final class NoiseRemovalRunnable implements Runnable {
    public final Dialog progressDialog;
    public final Dialog resultDialog;
    public final EditText input;
    public final RecordButtonListener host;
    public final TextView timerView;
    public final Handler handler;

    public NoiseRemovalRunnable(RecordButtonListener host, TextView timerView, Handler handler, Dialog progressDialog, EditText input, Dialog resultDialog) {
        this.host = host;
        this.timerView = timerView;
        this.handler = handler;
        this.progressDialog = progressDialog;
        this.input = input;
        this.resultDialog = resultDialog;
    }

    @Override
    public final void run() {
        MediaPlayer mediaPlayer = null;
        int duration;
        TextView timerView = this.timerView;
        RecordButtonListener host = this.host;
        AudioRecordingActivity activity = host.activity;
        try {
            // Every later step addresses the recording through recordingPath, so it is refreshed
            // from outputFile on each run.
            activity.recordingPath = activity.outputFile.getAbsolutePath();
            File videoFile = new File(activity.recordingPath);
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(activity.recordingPath);
                mediaPlayer.prepare();
                // Duration is in whole seconds, truncated: a 95,400 ms recording gives 95. Any
                // failure while opening the file gives 0, which ProgressCallback receives as is.
                duration = mediaPlayer.getDuration() / 1000;
            } catch (Exception exception) {
                duration = 0;
            }
            // The player is released even when prepare() failed, since it was already constructed;
            // it is null only if the constructor threw.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            ProgressCallback progressCallback = new ProgressCallback(host, duration, timerView, 2);
            // Callbacks are registered before FFmpeg starts, so progress reaches timerView from
            // the first statistics update.
            Config.enableStatisticsCallback(progressCallback);
            Config.enableLogCallback(new LogCallbackHandler(0));
            AppTaskHost appTaskHost = new AppTaskHost(activity);
            appTaskHost.copyToTempFile(videoFile.getAbsolutePath());
            // afftdn is FFmpeg's FFT denoiser and volume=1.25 scales the level by 1.25; the input
            // is the temp copy held in appTaskHost.third, not the recording itself.
            String command = String.format(Locale.US, "-y -i %s -af \"afftdn=nr=97:nf=-30:tn=1:nt=s, volume=1.25\"", ((File) appTaskHost.third).getPath());
            File destination = (File) appTaskHost.third;
            AppUtils.runFfmpeg(destination, command);
            // exportFile is given the recording's own path, and the temp files are removed only
            // after it.
            appTaskHost.exportFile(videoFile.getAbsolutePath());
            appTaskHost.deleteTempFiles();
        } catch (Exception e) {
            e.printStackTrace();
            // SaveOrListTask then saves nothing, so an unfiltered file is not passed off as done.
            activity.recordingPath = null;
        }
        EditText input = this.input;
        Dialog resultDialog = this.resultDialog;
        Dialog progressDialog = this.progressDialog;
        SaveOrListTask saveTask = new SaveOrListTask(host, progressDialog, input, resultDialog);
        // Posting SaveOrListTask rather than running it here moves the dialog and input work onto
        // the handler's thread.
        this.handler.post(saveTask);
    }
}
