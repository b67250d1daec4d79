/*
 * Holds the views of the noise removal layout as final fields. Unlike the other bindings in this
 * package, it does no lookups: every view is passed in already found, so whoever builds it decides
 * which view fills each field, and a null argument stays null. The fields are final, so a
 * re-inflated layout needs a new binding.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_remove_noise, looked up by RemoveNoiseActivity.
 */
public final class RemoveNoiseBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout adlayout;
    public final TextView audioname;
    public final ImageView backbtn;
    public final FrameLayout flAdplaceholder;
    public final ImageView mp3img;
    public final ImageView playPauseBtn;
    public final TextView playingCurrentTime;
    public final TextView playingTotalTime;
    public final SeekBar playingseekbar;
    public final ImageView removeNoiseBtn;
    public final VideoView videoview;

    /**
     * Four parameters are ImageViews and three are TextViews, so swapping two arguments of the
     * same type still compiles and silently binds the wrong view; arguments must follow this exact
     * order.
     */
    public RemoveNoiseBinding(ConstraintLayout rootView, LinearLayout adlayout, TextView audioname, ImageView backbtn,
            FrameLayout flAdplaceholder, ImageView mp3img, ImageView playPauseBtn, TextView playingCurrentTime,
            TextView playingTotalTime, SeekBar playingseekbar, ImageView removeNoiseBtn, VideoView videoview) {
        this.rootView = rootView;
        this.adlayout = adlayout;
        this.audioname = audioname;
        this.backbtn = backbtn;
        this.flAdplaceholder = flAdplaceholder;
        this.mp3img = mp3img;
        this.playPauseBtn = playPauseBtn;
        this.playingCurrentTime = playingCurrentTime;
        this.playingTotalTime = playingTotalTime;
        this.playingseekbar = playingseekbar;
        this.removeNoiseBtn = removeNoiseBtn;
        this.videoview = videoview;
    }
}
