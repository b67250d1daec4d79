/*
 * Reacts to the end of playback. Types 0 and 1 are the preview's video and audio cases; each acts
 * only in its own AppUtils.isVideo mode and sets the seek bar to the full duration in seconds. Any
 * other type starts the recorder of the RecordButtonListener's activity once a sound has finished
 * playing, and begins a timer loop.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.AudioRecordingActivity;
import nordarix.audiovideonoisereduce.removenoice.PreviewActivity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.util.AppUtils;

/**
 * Completion handler shared across screens. type 0 and 1 serve the preview in video and audio
 * mode; any other type expects a RecordButtonListener.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Object target;
    public final int type;

    public MediaCompletionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                PreviewActivity videoPreviewActivity = (PreviewActivity) target;
                if (AppUtils.isVideo) {
                    TextView textView = (TextView) videoPreviewActivity.binding.durationText;
                    textView.setText(textView.getText().toString());
                    ((SeekBar) videoPreviewActivity.binding.seekBar).setProgress(((VideoView) videoPreviewActivity.binding.videoView).getDuration() / 1000);
                }
                return;
            case 1:
                PreviewActivity previewActivity = (PreviewActivity) target;
                if (AppUtils.isVideo) {
                    return;
                }
                ((TextView) previewActivity.binding.durationText).setText(((TextView) previewActivity.binding.durationText).getText().toString());
                ((SeekBar) previewActivity.binding.seekBar).setProgress(previewActivity.mediaPlayer.getDuration() / 1000);
                return;
            default:
                RecordButtonListener recordingHolder = (RecordButtonListener) target;
                AudioRecordingActivity audioRecordingActivity = recordingHolder.activity;
                audioRecordingActivity.recorder.start();
                // elapsed is zeroed before the first tick; the new Handler belongs to the calling
                // thread's looper and is passed to ActivityRunnable with the activity.
                audioRecordingActivity.elapsed = 0;
                Handler handler = new Handler();
                handler.post(new ActivityRunnable(audioRecordingActivity, 0, handler));
                return;
        }
    }
}
