/*
 * Moves the seek bar and current-time label to the end position when playback completes.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.RemoveNoiseActivity;

import android.media.MediaPlayer;

import app.util.AppUtils;

/**
 * With action 0, the listener acts only when AppUtils.isVideo is set, and it reads videoView. Other
 * actions act only when AppUtils.isVideo is clear, and they read mediaPlayer.
 */
public final class PlaybackCompletionListener
    implements android.media.MediaPlayer.OnCompletionListener
{
    public final RemoveNoiseActivity activity;
    public final int action;

    public PlaybackCompletionListener(RemoveNoiseActivity removenoiseactivity, int action) {
        this.action = action;
        activity = removenoiseactivity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer)
    {
        // The MediaPlayer argument is not read; the duration comes from the activity's own
        // videoview or mediaPlayer.
        switch(action) {
            case 0:
                if(AppUtils.isVideo)
                {
                    // Progress is in whole seconds, truncated: a 125,600 ms video sets 125, while
                    // the label gets the full millisecond value through formatMillis.
                    activity.binding.playingseekbar.setProgress(activity.binding.videoview.getDuration() / 1000);
                    activity.binding.playingCurrentTime.setText((new StringBuilder()).append("").append(activity.formatMillis(activity.binding.videoview.getDuration())).toString());
                }
                return;

            default:
                if(!AppUtils.isVideo)
                {
                    activity.binding.playingseekbar.setProgress(activity.mediaPlayer.getDuration() / 1000);
                    // The empty-string append only turns the formatted value into a String for
                    // setText.
                    activity.binding.playingCurrentTime.setText((new StringBuilder()).append("").append(activity.formatMillis(activity.mediaPlayer.getDuration())).toString());
                }
                return;
        }
    }
}
