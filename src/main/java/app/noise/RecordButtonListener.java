/*
 * Toggles audio recording on AudioRecordingActivity from the record button and keeps all recorder
 * state in that activity's fields: isRecording, recorder, fileName, outputFile and elapsed.
 * Starting builds a timestamped file name and a MediaRecorder that writes into the app's files
 * directory, prepares the recorder and plays a beep. The start of capture is then left to the
 * beep's completion listener, or happens at once when the beep can't play. Stopping halts the
 * recorder and opens a bottom-aligned save dialog whose save and close buttons go to
 * SaveRecordingClickListener and DiscardRecordingClickListener, both given this listener.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.AudioRecordingActivity;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;

import app.util.PathUtils;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class RecordButtonListener implements View.OnClickListener {

    public final AudioRecordingActivity activity;
    /**
     * Holds the uptime of the previous click and is updated even when a click is ignored. For
     * clicks at 0, 300 and 600 ms, both later clicks are dropped, since each gap is 300 ms.
     */
    public long lastClickTime;

    public RecordButtonListener(AudioRecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        toggleRecording(view);
    }

    public final void toggleRecording(View view) {
        // uptimeMillis is monotonic, so changes to the wall clock can't break the debounce.
        long time = SystemClock.uptimeMillis();
        long timeDiff = time - lastClickTime;
        lastClickTime = time;
        // Ignore clicks within 500 ms of the previous one
        if (timeDiff > 500L) {
            AudioRecordingActivity activity = this.activity;
            if (activity.isRecording) {
                activity.isRecording = false;
                ((TextView) activity.binding.hintText).setVisibility(View.VISIBLE);
                ((LottieAnimationView) activity.binding.recordingAnimation).setVisibility(View.GONE);
                ((ImageView) activity.binding.recordButton).setImageResource(R.mipmap.startrecording);
                try {
                    // MediaRecorder.stop throws a RuntimeException when nothing was captured. The
                    // exception is swallowed so the save dialog still appears.
                    activity.recorder.stop();
                } catch (Exception e) {
                }
                Dialog dialog = new Dialog(activity, R.style.WideDialog);
                // The 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
                // ColorDrawable(0) makes the window background transparent, and 80 is
                // Gravity.BOTTOM.
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);
                dialog.getWindow().setGravity(80);
                dialog.setContentView(R.layout.dialog_save);
                CheckBox onBack = (CheckBox) dialog.findViewById(R.id.checkBox);
                EditText save_tv = (EditText) dialog.findViewById(R.id.name_save_file);
                ((LinearLayout) dialog.findViewById(R.id.checkboxLayout)).setOnClickListener(new ViewClickHandler(1, onBack));
                ((ImageView) dialog.findViewById(R.id.save_btn)).setOnClickListener(new SaveRecordingClickListener(this, save_tv, dialog, onBack));
                ((ImageView) dialog.findViewById(R.id.close_btn)).setOnClickListener(new DiscardRecordingClickListener(this, save_tv, dialog));
                // The name field starts with the timestamped fileName from the start branch. The
                // runnable posted next runs 150 ms later, after show() has returned.
                save_tv.setText(activity.fileName);
                new Handler().postDelayed(new UiUpdateRunnable(this, 0, save_tv), 150L);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.dimAmount = 0.98f;
                dialog.getWindow().setAttributes(lp);
                dialog.show();
                return;
            }
            Toast.makeText(activity, "Recording started", Toast.LENGTH_SHORT).show();
            activity.isRecording = true;
            ((ImageView) activity.binding.recordButton).setImageResource(R.mipmap.saverecording);
            ((TextView) activity.binding.hintText).setVisibility(View.GONE);
            ((LottieAnimationView) activity.binding.recordingAnimation).setVisibility(View.VISIBLE);
            long time2 = System.currentTimeMillis();
            DateFormat format = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time2);
            activity.fileName = "Audio_Recording_" + format.format(calendar.getTime());
            activity.outputFile = new File(activity.getFilesDir(), PathUtils.concat(new StringBuilder(), activity.fileName, ".mp3"));
            activity.recorder = new MediaRecorder();
            // MediaRecorder setters must come in order: the source (1, MIC), then the output
            // format (2, MPEG_4), before the output file and encoder (3, AAC). The recording is
            // mono at 44100 Hz and 192 kbps.
            activity.recorder.setAudioSource(1);
            activity.recorder.setOutputFormat(2);
            activity.recorder.setOutputFile(activity.outputFile.getAbsolutePath());
            activity.recorder.setAudioEncoder(3);
            activity.recorder.setAudioChannels(1);
            activity.recorder.setAudioSamplingRate(44100);
            activity.recorder.setAudioEncodingBitRate(192000);
            try {
                // prepare must follow every setter. If it fails, start is never called.
                activity.recorder.prepare();
            } catch (IOException e2) {
                // Nothing can be recorded, so the screen goes back to its idle state.
                activity.isRecording = false;
                ((ImageView) activity.binding.recordButton).setImageResource(R.mipmap.startrecording);
                ((TextView) activity.binding.hintText).setVisibility(View.VISIBLE);
                ((LottieAnimationView) activity.binding.recordingAnimation).setVisibility(View.GONE);
                Toast.makeText(activity, "Recording failed", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // On success the method returns without starting the recorder. What follows the
                // beep is left to the MediaCompletionListener registered here with this listener.
                MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.beep);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaCompletionListener(2, this));
                return;
            } catch (Exception e3) {
                // MediaPlayer.create returns null when the sound can't be loaded, so start()
                // throws and this catch starts capture at once, with elapsed reset to 0.
                activity.recorder.start();
                activity.elapsed = 0;
                Handler handler = new Handler();
                handler.post(new ActivityRunnable(activity, 0, handler));
            }
        }
    }
}
