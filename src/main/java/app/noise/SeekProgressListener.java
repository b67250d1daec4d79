/*
 * Seeks playback when the user drags a seek bar whose progress counts whole seconds. Mode 0 drives
 * a PreviewActivity and any other mode a RemoveNoiseActivity, so host must be that type for the
 * cast to succeed. The static AppUtils.isVideo flag picks either the activity's video view or its
 * mediaPlayer, and the current-time label is refreshed from that player after each seek.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.PreviewActivity;
import nordarix.audiovideonoisereduce.removenoice.RemoveNoiseActivity;

import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.util.AppUtils;

import base.ActivityRef;

public final class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * mode is fixed at construction and chooses the activity type that host is cast to.
     */
    public final int mode; public final ActivityRef host;
    public SeekProgressListener(ActivityRef activityRef, int mode) { this.mode = mode; this.host = activityRef; }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (mode) {
            case 0: {
                // For a video the VideoView is seeked; otherwise mediaPlayer is, and a null
                // mediaPlayer ignores the change.
                if (AppUtils.isVideo) {
                    if (z) {
                        PreviewActivity activity = (PreviewActivity) host;
                        ((VideoView) activity.binding.videoView).seekTo(i * 1000);
                        ((TextView) activity.binding.currentTimeText).setText("" + activity.formatMillis(((VideoView) activity.binding.videoView).getCurrentPosition()));
                        return;
                    }
                    return;
                }
                PreviewActivity activity = (PreviewActivity) host;
                if (activity.mediaPlayer == null) {
                    return;
                } else {
                    if (z) {
                        activity.mediaPlayer.seekTo(i * 1000);
                        ((TextView) activity.binding.currentTimeText).setText("" + activity.formatMillis(activity.mediaPlayer.getCurrentPosition()));
                        return;
                    }
                    return;
                }
            }
            default: {
                if (AppUtils.isVideo) {
                    if (z) {
                        RemoveNoiseActivity activity = (RemoveNoiseActivity) host;
                        activity.binding.videoview.seekTo(i * 1000);
                        activity.binding.playingCurrentTime.setText("" + activity.formatMillis(activity.binding.videoview.getCurrentPosition()));
                        return;
                    }
                    return;
                }
                RemoveNoiseActivity activity = (RemoveNoiseActivity) host;
                if (activity.mediaPlayer == null) {
                    return;
                } else {
                    if (z) {
                        activity.mediaPlayer.seekTo(i * 1000);
                        activity.binding.playingCurrentTime.setText("" + activity.formatMillis(activity.mediaPlayer.getCurrentPosition()));
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
