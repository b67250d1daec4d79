/*
 * AppUtils.isVideo chooses video or audio handling in every branch, and
 * previewActivity.mediaPlayer is replaced here, with the old player released first. Saving shows a
 * progress dialog and hands the move to FileSaveRunnable on a single-thread executor, with a
 * main-looper Handler for its completion. Switching between the original and the noiseless source
 * does several steps in order. It pauses playback, rebuilds the VideoView source or the
 * MediaPlayer, and sets the seek bar max in seconds and the duration text. It then posts a
 * PreviewClickRunnable that clicks the play/pause button after 100 ms. That click runs whatever
 * listener the button has, the play/pause case when it is this class, so the icon and player state
 * must agree before the post.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.PreviewActivity;
import nordarix.audiovideonoisereduce.removenoice.R;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.util.AppUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Handles every click on the preview screen. action selects the button: 0 goes back, 1 saves, 2
 * toggles playback, 3 shows AppUtils.inputPath, and any other value shows AppUtils.outputPath.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewActivity activity;
    public final int action;

    public PreviewClickListener(PreviewActivity previewActivity, int action) {
        this.action = action;
        this.activity = previewActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;

        PreviewActivity previewActivity = this.activity;
        // Each branch returns, so nothing falls through, and every action value above 3 takes the
        // noiseless branch.
        switch (action) {
            case 0:
                // Goes through the activity's back dispatcher, so a registered back callback, not
                // a plain finish, decides what happens; a BackPressHandler in mode 2 would show
                // the exit prompt.
                previewActivity.getBackDispatcher().onBackPressed();
                return;
            case 1:
                // The dialog is created and shown on the UI thread before the worker starts, so
                // FileSaveRunnable's completion step has a shown dialog to dismiss.
                Dialog dialog = new Dialog(previewActivity, R.style.WideDialog);
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setGravity(80);
                dialog.setContentView(R.layout.dialog_progress);
                ((TextView) dialog.findViewById(R.id.loading_text)).setText(AppUtils.isVideo ? "Saving video file.\nPlease wait..." : "Saving audio file.\nPlease wait...");
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // A dim of 0.98 nearly blacks out the screen behind the progress dialog while
                // saving.
                attributes.dimAmount = 0.98f;
                dialog.getWindow().setAttributes(attributes);
                dialog.show();
                // The ad area of dialog_progress stays hidden during saving.
                dialog.findViewById(R.id.adLayout).setVisibility(View.GONE);
                // One worker thread runs the save. The Handler is on the main looper, so
                // FileSaveRunnable's completion step, which dismisses this dialog and shows
                // toasts, runs on the UI thread. The handler and dialog are passed in
                // FileSaveRunnable's extra-then-dialog argument order.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new FileSaveRunnable(previewActivity, handler, dialog, 0));
                // The queued save still runs; the thread ends after it.
                executor.shutdown();
                return;
            case 2:
                // The icon is kept opposite to the state: play while paused, pause while playing.
                // Starting video also clears the still frame that the source switch set as the
                // VideoView background.
                if (AppUtils.isVideo) {
                    if (((VideoView) previewActivity.binding.videoView).isPlaying()) {
                        ((VideoView) previewActivity.binding.videoView).pause();
                        ((ImageView) previewActivity.binding.playPauseButton).setImageResource(R.mipmap.play);
                        return;
                    }
                    ((ImageView) previewActivity.binding.playPauseButton).setImageResource(R.mipmap.pause);
                    ((VideoView) previewActivity.binding.videoView).setBackground(null);
                    ((VideoView) previewActivity.binding.videoView).start();
                    return;
                } else if (previewActivity.mediaPlayer.isPlaying()) {
                    previewActivity.mediaPlayer.pause();
                    ((ImageView) previewActivity.binding.playPauseButton).setImageResource(R.mipmap.play);
                    return;
                } else {
                    previewActivity.mediaPlayer.start();
                    ((ImageView) previewActivity.binding.playPauseButton).setImageResource(R.mipmap.pause);
                    return;
                }
            case 3:
                ((TextView) previewActivity.binding.modeLabel).setText("Original");
                ((ImageView) previewActivity.binding.originalThumb).setBackgroundResource(R.drawable.whiteborder);
                ((ImageView) previewActivity.binding.noiselessThumb).setBackground(null);
                ((ImageView) previewActivity.binding.originalCheck).setVisibility(View.VISIBLE);
                ((ImageView) previewActivity.binding.noiselessCheck).setVisibility(View.GONE);
                // Playback is paused and the icon set to play first, so the delayed click at the
                // end toggles into playing; errors here are ignored so the switch goes on.
                try {
                    if (AppUtils.isVideo) {
                        ((ImageView) previewActivity.binding.playPauseButton).setImageResource(R.mipmap.play);
                        if (((VideoView) previewActivity.binding.videoView).isPlaying()) {
                            ((VideoView) previewActivity.binding.videoView).pause();
                        }
                    } else {
                        ((ImageView) previewActivity.binding.playPauseButton).setImageResource(R.mipmap.play);
                        if (previewActivity.mediaPlayer != null && previewActivity.mediaPlayer.isPlaying()) {
                            previewActivity.mediaPlayer.pause();
                        }
                    }
                } catch (Exception ignored) {
                }
                // Video mode gives the VideoView AppUtils.inputPath; audio mode shows cover art and
                // plays through a MediaPlayer.
                if (AppUtils.isVideo) {
                    ((ImageView) previewActivity.binding.coverImage).setVisibility(View.GONE);
                    ((VideoView) previewActivity.binding.videoView).setVisibility(View.VISIBLE);
                    ((VideoView) previewActivity.binding.videoView).setMediaController(null);
                    previewActivity.binding.videoView.setVideoURI(Uri.parse(AppUtils.inputPath));
                } else {
                    ((ImageView) previewActivity.binding.coverImage).setVisibility(View.VISIBLE);
                    ((VideoView) previewActivity.binding.videoView).setVisibility(View.GONE);
                    // The embedded picture is read and the retriever released before decoding; a
                    // null picture selects the audio_icon fallback.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(AppUtils.inputPath);
                    byte[] embeddedPicture = retriever.getEmbeddedPicture();
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                    // Embedded art gets AppUtils.dpToPx(5) padding. The fallback icon gets
                    // 30.
                    if (embeddedPicture != null) {
                        ((ImageView) previewActivity.binding.coverImage).setImageBitmap(BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length));
                        ImageView imageView = (ImageView) previewActivity.binding.coverImage;
                        // The same dp value goes to all four sides, so the picture sits inside an
                        // even border.
                        int left = (int) AppUtils.dpToPx(previewActivity, 5.0f);
                        int top = (int) AppUtils.dpToPx(previewActivity, 5.0f);
                        int right = (int) AppUtils.dpToPx(previewActivity, 5.0f);
                        imageView.setPadding(left, top, right, (int) AppUtils.dpToPx(previewActivity, 5.0f));
                    } else {
                        ((ImageView) previewActivity.binding.coverImage).setImageResource(R.mipmap.audio_icon);
                        ImageView imageView = (ImageView) previewActivity.binding.coverImage;
                        int left = (int) AppUtils.dpToPx(previewActivity, 30.0f);
                        int top = (int) AppUtils.dpToPx(previewActivity, 30.0f);
                        int right = (int) AppUtils.dpToPx(previewActivity, 30.0f);
                        imageView.setPadding(left, top, right, (int) AppUtils.dpToPx(previewActivity, 30.0f));
                    }
                    // The previous player is released and replaced. If setDataSource or prepare
                    // fails, the method returns before the seek bar is set and before auto-play is
                    // posted.
                    if (previewActivity.mediaPlayer != null) {
                        previewActivity.mediaPlayer.release();
                    }
                    // prepare is synchronous, so the file is opened on the calling thread before
                    // the seek bar and duration are read from it.
                    previewActivity.mediaPlayer = new MediaPlayer();
                    try {
                        previewActivity.mediaPlayer.setDataSource(AppUtils.inputPath);
                        previewActivity.mediaPlayer.prepare();
                    } catch (Exception ignored) {
                        return;
                    }
                    // Type 1 fills the seek bar when audio playback ends.
                    previewActivity.mediaPlayer.setOnCompletionListener(new MediaCompletionListener(1, previewActivity));
                }
                // In video mode this MediaPlayer, released on the next switch, only supplies the
                // duration, from AppUtils.outputPath; the still frame is from AppUtils.inputPath.
                if (AppUtils.isVideo) {
                    if (previewActivity.mediaPlayer != null) {
                        previewActivity.mediaPlayer.release();
                    }
                    previewActivity.mediaPlayer = new MediaPlayer();
                    // Any exception in this block is swallowed, leaving the earlier seek bar max,
                    // duration text and background in place.
                    try {
                        previewActivity.mediaPlayer.setDataSource(AppUtils.outputPath);
                        previewActivity.mediaPlayer.prepare();
                        ((SeekBar) previewActivity.binding.seekBar).setMax(previewActivity.mediaPlayer.getDuration() / 1000);
                        ((TextView) previewActivity.binding.durationText).setText("" + previewActivity.formatMillis(previewActivity.mediaPlayer.getDuration()));
                        // Half the duration in ms is turned into microseconds for getFrameAtTime:
                        // 8,000 ms gives 4,000 ms and then 4,000,000 µs. The cast to long comes
                        // before the multiply so that long clips do not overflow int. A 90-minute
                        // clip's midpoint, 2,700,000 ms, becomes 2,700,000,000 µs, above the int
                        // maximum of 2,147,483,647.
                        int duration = previewActivity.mediaPlayer.getDuration() / 2;
                        MediaMetadataRetriever frameRetriever = new MediaMetadataRetriever();
                        frameRetriever.setDataSource(AppUtils.inputPath);
                        ((VideoView) previewActivity.binding.videoView).setBackground(new BitmapDrawable(previewActivity.getResources(), frameRetriever.getFrameAtTime(((long) duration) * 1000, 2)));
                        frameRetriever.release();
                    } catch (Exception ignored) {
                    }
                } else {
                    ((SeekBar) previewActivity.binding.seekBar).setMax(previewActivity.mediaPlayer.getDuration() / 1000);
                    ((TextView) previewActivity.binding.durationText).setText("" + previewActivity.formatMillis(previewActivity.mediaPlayer.getDuration()));
                }
                // The seek bar max and text come from the prepared player in both modes, for
                // example 125,400 ms gives a max of 125. new Handler() uses the current thread's
                // looper, and PreviewClickRunnable clicks playPauseButton 100 ms later to start
                // playback.
                new Handler().postDelayed(new PreviewClickRunnable(previewActivity, 0), 100);
                return;
            // Mirror of case 3, labels and checks swapped, using AppUtils.outputPath everywhere.
            default:
                ((TextView) previewActivity.binding.modeLabel).setText("Noiseless");
                ((ImageView) previewActivity.binding.originalThumb).setBackground(null);
                ((ImageView) previewActivity.binding.noiselessThumb).setBackgroundResource(R.drawable.whiteborder);
                ((ImageView) previewActivity.binding.originalCheck).setVisibility(View.GONE);
                ((ImageView) previewActivity.binding.noiselessCheck).setVisibility(View.VISIBLE);
                // As in case 3, playback is paused and the icon set to play, so the delayed click
                // starts the noiseless file.
                try {
                    if (AppUtils.isVideo) {
                        ((ImageView) previewActivity.binding.playPauseButton).setImageResource(R.mipmap.play);
                        if (((VideoView) previewActivity.binding.videoView).isPlaying()) {
                            ((VideoView) previewActivity.binding.videoView).pause();
                        }
                    } else {
                        ((ImageView) previewActivity.binding.playPauseButton).setImageResource(R.mipmap.play);
                        if (previewActivity.mediaPlayer != null && previewActivity.mediaPlayer.isPlaying()) {
                            previewActivity.mediaPlayer.pause();
                        }
                    }
                } catch (Exception ignored) {
                }
                // Unlike case 3, the VideoView here gets AppUtils.outputPath.
                if (AppUtils.isVideo) {
                    ((ImageView) previewActivity.binding.coverImage).setVisibility(View.GONE);
                    ((VideoView) previewActivity.binding.videoView).setVisibility(View.VISIBLE);
                    ((VideoView) previewActivity.binding.videoView).setMediaController(null);
                    previewActivity.binding.videoView.setVideoURI(Uri.parse(AppUtils.outputPath));
                } else {
                    ((ImageView) previewActivity.binding.coverImage).setVisibility(View.VISIBLE);
                    ((VideoView) previewActivity.binding.videoView).setVisibility(View.GONE);
                    // Cover art comes from AppUtils.outputPath here, with the same choice of 5 or
                    // 30 padding.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(AppUtils.outputPath);
                    byte[] embeddedPicture = retriever.getEmbeddedPicture();
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                    if (embeddedPicture != null) {
                        ((ImageView) previewActivity.binding.coverImage).setImageBitmap(BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length));
                        ImageView imageView = (ImageView) previewActivity.binding.coverImage;
                        int left = (int) AppUtils.dpToPx(previewActivity, 5.0f);
                        int top = (int) AppUtils.dpToPx(previewActivity, 5.0f);
                        int right = (int) AppUtils.dpToPx(previewActivity, 5.0f);
                        imageView.setPadding(left, top, right, (int) AppUtils.dpToPx(previewActivity, 5.0f));
                    } else {
                        ((ImageView) previewActivity.binding.coverImage).setImageResource(R.mipmap.audio_icon);
                        ImageView imageView = (ImageView) previewActivity.binding.coverImage;
                        int left = (int) AppUtils.dpToPx(previewActivity, 30.0f);
                        int top = (int) AppUtils.dpToPx(previewActivity, 30.0f);
                        int right = (int) AppUtils.dpToPx(previewActivity, 30.0f);
                        imageView.setPadding(left, top, right, (int) AppUtils.dpToPx(previewActivity, 30.0f));
                    }
                    // The player holding the original is released before the noiseless one
                    // replaces it; a failed setDataSource or prepare returns before the seek bar
                    // and auto-play, as in case 3.
                    if (previewActivity.mediaPlayer != null) {
                        previewActivity.mediaPlayer.release();
                    }
                    previewActivity.mediaPlayer = new MediaPlayer();
                    try {
                        previewActivity.mediaPlayer.setDataSource(AppUtils.outputPath);
                        previewActivity.mediaPlayer.prepare();
                    } catch (Exception ignored) {
                        return;
                    }
                    previewActivity.mediaPlayer.setOnCompletionListener(new MediaCompletionListener(1, previewActivity));
                }
                if (AppUtils.isVideo) {
                    if (previewActivity.mediaPlayer != null) {
                        previewActivity.mediaPlayer.release();
                    }
                    previewActivity.mediaPlayer = new MediaPlayer();
                    try {
                        // Duration is read from AppUtils.outputPath in both switch cases, so in
                        // video mode both tabs get the same seek bar max and duration text.
                        previewActivity.mediaPlayer.setDataSource(AppUtils.outputPath);
                        previewActivity.mediaPlayer.prepare();
                        ((SeekBar) previewActivity.binding.seekBar).setMax(previewActivity.mediaPlayer.getDuration() / 1000);
                        ((TextView) previewActivity.binding.durationText).setText("" + previewActivity.formatMillis(previewActivity.mediaPlayer.getDuration()));
                        int duration = previewActivity.mediaPlayer.getDuration() / 2;
                        MediaMetadataRetriever frameRetriever = new MediaMetadataRetriever();
                        // Here the still frame comes from AppUtils.outputPath, the file the
                        // VideoView now plays, at the same midpoint in microseconds as in case 3.
                        frameRetriever.setDataSource(AppUtils.outputPath);
                        ((VideoView) previewActivity.binding.videoView).setBackground(new BitmapDrawable(previewActivity.getResources(), frameRetriever.getFrameAtTime(((long) duration) * 1000, 2)));
                        frameRetriever.release();
                    } catch (Exception ignored) {
                    }
                } else {
                    ((SeekBar) previewActivity.binding.seekBar).setMax(previewActivity.mediaPlayer.getDuration() / 1000);
                    ((TextView) previewActivity.binding.durationText).setText("" + previewActivity.formatMillis(previewActivity.mediaPlayer.getDuration()));
                }
                // Auto-starts the AppUtils.outputPath playback after 100 ms, as case 3 does.
                new Handler().postDelayed(new PreviewClickRunnable(previewActivity, 1), 100);
                return;
        }
    }
}
