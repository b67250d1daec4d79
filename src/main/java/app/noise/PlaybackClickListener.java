/*
 * Handles clicks on RemoveNoiseActivity's playback screen. The play/pause path chooses videoview
 * or mediaPlayer by the static AppUtils.isVideo flag and keeps playPauseBtn's icon in step with
 * the new state. The processing path stops playback and builds a non-cancelable progress dialog
 * whose text depends on isVideo and whose banner depends on connectivity. It shows the dialog,
 * then starts NoiseRemoveTask on its own thread, passing it the dialog, its loading text and a
 * main-looper handler.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.R;
import nordarix.audiovideonoisereduce.removenoice.RemoveNoiseActivity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.util.AppUtils;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The action field picks the behaviour. 0 delegates to activity.getBackDispatcher().onBackPressed().
 * 1 toggles play/pause. Any other value pauses playback and runs a background task behind a
 * progress dialog.
 */
public final class PlaybackClickListener
    implements android.view.View.OnClickListener
{
    public final RemoveNoiseActivity activity;
    public final int action;

    public PlaybackClickListener(RemoveNoiseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        switch(action)
        {
        case 0:
            activity.getBackDispatcher().onBackPressed();
            break;

        case 1:
            // AppUtils.isVideo picks the player: videoView when it is set, mediaPlayer otherwise.
            if(AppUtils.isVideo)
            {
                if(!activity.binding.videoview.isPlaying())
                {
                    activity.binding.playPauseBtn.setImageResource(R.mipmap.pause);
                    activity.binding.videoview.setBackground(null);
                    activity.binding.videoview.start();
                    return;
                } else
                {
                    // Pausing falls through to the shared line below that sets the play icon; both
                    // start branches return early after setting the pause icon.
                    activity.binding.videoview.pause();
                }
            } else
            if(!activity.mediaPlayer.isPlaying())
            {
                activity.mediaPlayer.start();
                activity.binding.playPauseBtn.setImageResource(R.mipmap.pause);
                return;
            } else
            {
                activity.mediaPlayer.pause();
            }
            activity.binding.playPauseBtn.setImageResource(R.mipmap.play);
            break;

        default:
            // Exceptions while pausing are swallowed so the dialog and task still start; the audio
            // branch also tolerates a null mediaPlayer.
            try
            {
                if(AppUtils.isVideo)
                {
                    activity.binding.playPauseBtn.setImageResource(R.mipmap.play);
                    if(activity.binding.videoview.isPlaying())
                        activity.binding.videoview.pause();
                } else
                {
                    activity.binding.playPauseBtn.setImageResource(R.mipmap.play);
                    if(activity.mediaPlayer != null && activity.mediaPlayer.isPlaying())
                        activity.mediaPlayer.pause();
                }
            }
            catch(Exception exception) { }
            Dialog dialog = new Dialog(activity, R.style.WideDialog);
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setGravity(80);
            dialog.setContentView(R.layout.dialog_progress);
            // Not cancelable, so neither back nor an outside tap can dismiss it while the task
            // runs.
            dialog.setCancelable(false);
            // The same TextView is later passed to NoiseRemoveTask.
            TextView textview = (TextView)dialog.findViewById(R.id.loading_text);
            if(AppUtils.isVideo)
                textview.setText("Getting audio from video.\nPlease wait...");
            else
                textview.setText("Removing noise from audio.\nPlease wait...");
            // The banner area is shown and loaded only with a network connection; offline it is
            // GONE, so the dialog shrinks to the message.
            if(AppUtils.isNetworkConnected(activity))
            {
                dialog.findViewById(R.id.adLayout).setVisibility(0);
                // The new AdView is kept on activity.adView, replacing any earlier one.
                activity.adView = new AdView(activity);
                activity.adView.setAdUnitId(activity.getString(R.string.imp_banner));
                ((FrameLayout)dialog.findViewById(R.id.imp_ad_view_container)).addView(activity.adView);
                ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder();
                ads.AdRequest request = new ads.AdRequest(requestBuilder);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displaymetrics = new DisplayMetrics();
                display.getMetrics(displaymetrics);
                // Adaptive banner width is the screen width in dp: for example 1080 px at density
                // 2.75 gives 392 dp after truncation.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int)((float)displaymetrics.widthPixels / displaymetrics.density));
                activity.adView.setAdSize(adSize);
                activity.adView.loadAd(request);
            } else
            {
                dialog.findViewById(R.id.adLayout).setVisibility(8);
            }
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // A dim of 0.98, on a scale from 0 for none to 1 for fully opaque, nearly blacks out
            // the screen behind the dialog.
            attributes.dimAmount = 0.98F;
            dialog.getWindow().setAttributes(attributes);
            // The dialog is shown before the task is queued, so it is already on screen when the
            // task first touches it.
            dialog.show();
            ExecutorService executor;
            NoiseRemoveTask task;
            // Each click creates a new single-thread executor. The main-looper handler lets the
            // task post UI work back to the main thread. The last argument is 1 here and 0 in the
            // AppUtils.isVideo branch.
            if(!AppUtils.isVideo)
            {
                executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                task = new NoiseRemoveTask(activity, textview, handler, dialog, 1);
            } else
            {
                // Both flags are cleared so this run starts with neither set; onNoiseRemoved in
                // NativeAdLoadedListener is one place that sets isNoiseRemoved again.
                activity.isAudioExtracted = false;
                activity.isNoiseRemoved = false;
                executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                task = new NoiseRemoveTask(activity, textview, handler, dialog, 0);
            }
            executor.execute(task);
            // The queued task still runs; the thread ends after it.
            executor.shutdown();
            break;
        }
    }
}
