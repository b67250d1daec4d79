/*
 * Wraps an inflated recording layout and looks up its views once, in the constructor, so callers
 * read fields instead of calling findViewById again. An id absent from the layout leaves its field
 * null.
 */
package databinding;

import nordarix.audiovideonoisereduce.removenoice.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_audio_recording.
 */
public final class AudioRecordingBinding {
    public final View root;
    public final ImageView backButton;
    public final ImageView recordButton;
    public final TextView timerText;
    public final TextView hintText;
    public final LottieAnimationView recordingAnimation;

    /**
     * The root must already be inflated; this constructor neither inflates nor attaches anything.
     */
    public AudioRecordingBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.back_btn);
        recordButton = root.findViewById(R.id.record_btn);
        timerText = root.findViewById(R.id.timer_text);
        hintText = root.findViewById(R.id.hint_text);
        recordingAnimation = root.findViewById(R.id.recording_animation);
    }
}
