/*
 * Holds the views of the preview layout, found by id under root once when constructed. Playback
 * controls, time labels and the two thumbnail and check pairs are separate fields, so each one can
 * be shown, hidden or updated on its own. The fields are final, so a re-inflated layout needs a
 * new binding.
 */
package databinding;

import nordarix.audiovideonoisereduce.removenoice.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Views of activity_preview.
 */
public final class PreviewBinding {
    public final View root;
    public final ImageView backButton;
    public final ImageView saveButton;
    public final ImageView playPauseButton;
    public final VideoView videoView;
    public final ImageView coverImage;
    public final SeekBar seekBar;
    public final TextView currentTimeText;
    public final TextView durationText;
    public final TextView modeLabel;
    public final ImageView originalThumb;
    public final ImageView noiselessThumb;
    public final ImageView originalCheck;
    public final ImageView noiselessCheck;

    /**
     * Only root is stored as given; every other field comes from findViewById on root, and an id
     * absent from that layout leaves the field null.
     */
    public PreviewBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.back_btn);
        saveButton = root.findViewById(R.id.save_btn);
        playPauseButton = root.findViewById(R.id.play_pause_button);
        videoView = root.findViewById(R.id.video_view);
        coverImage = root.findViewById(R.id.cover_image);
        seekBar = root.findViewById(R.id.seek_bar);
        currentTimeText = root.findViewById(R.id.current_time_text);
        durationText = root.findViewById(R.id.duration_text);
        modeLabel = root.findViewById(R.id.mode_label);
        originalThumb = root.findViewById(R.id.original_thumb);
        noiselessThumb = root.findViewById(R.id.noiseless_thumb);
        originalCheck = root.findViewById(R.id.original_check);
        noiselessCheck = root.findViewById(R.id.noiseless_check);
    }
}
