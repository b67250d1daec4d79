/*
 * A screen that inflates its binding, wires the record button, the back button and the system back
 * gesture, and holds the recording state that its listeners and the timer runnable share.
 * ActivityRunnable kind 0 reads isRecording and advances elapsed once a second, so both fields
 * must be reset when a new recording starts. The static copyFile moves a finished file into a
 * destination folder.
 */
package nordarix.audiovideonoisereduce.removenoice;

import app.noise.BackPressHandler;
import app.noise.RecordButtonListener;
import app.noise.ViewClickHandler;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Bundle;

import app.util.AppUtils;

import databinding.AudioRecordingBinding;

import base.ActivityRef;

import java.io.File;
import java.io.IOException;

/**
 * Records audio into the files folder; RecordButtonListener starts and stops it and opens the
 * save dialog.
 */
public class AudioRecordingActivity extends ActivityRef {
    public AudioRecordingBinding binding;
    public boolean isRecording = false;
    public MediaRecorder recorder;
    public File outputFile;
    public String fileName;
    public String recordingPath;
    public int elapsed = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the layout params set on the root in XML are ignored and
        // setContentView supplies its own.
        binding = new AudioRecordingBinding(getLayoutInflater().inflate(R.layout.activity_audio_recording, null, false));
        setContentView(binding.root);
        binding.recordButton.setOnClickListener(new RecordButtonListener(this));
        binding.backButton.setOnClickListener(new ViewClickHandler(0, this));
        getBackDispatcher().addCallback(new BackPressHandler(this, true, 0));
    }

    /**
     * Copies srcDir/srcName to destDir/destName, creating destDir, then deletes the source.
     */
    public static void copyFile(Activity activity, String srcDir, String srcName, String destDir, String destName) {
        File target = new File(destDir);
        if (!target.exists()) {
            target.mkdirs();
        }
        try {
            // Paths are joined by plain concatenation, so each directory needs a trailing
            // separator: "/a/" with "b.m4a" gives "/a/b.m4a", but "/a" gives "/ab.m4a".
            AppUtils.copyFile(new File(srcDir + srcName), new File(destDir + destName));
            // Runs only when the copy returns without an IOException, so a failed copy leaves the
            // source in place.
            new File(srcDir + srcName).delete();
        } catch (IOException e) {
            // A failure is only printed, and the caller gets no signal of it.
            e.printStackTrace();
        }
    }
}
