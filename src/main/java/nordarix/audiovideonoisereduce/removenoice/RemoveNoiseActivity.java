/*
 * Shows the audio or video file named by the static AppUtils.inputPath and AppUtils.isVideo, with
 * a seek bar, elapsed and total time labels, a play/pause button and a noise-removal button, and
 * loads an interstitial and a native ad when online. onCreate first binds the required views, then
 * prepares playback. Audio gets a MediaPlayer and its embedded cover art. Video is shown in the
 * VideoView, and a separate MediaPlayer on the same path is prepared to read the duration. A frame
 * from the middle of the video becomes the VideoView background. onPause and onStop pause playback
 * and reset the button icon, and onDestroy releases the player.
 */
package nordarix.audiovideonoisereduce.removenoice;

import app.noise.FieldSetCallback;
import app.noise.SeekProgressListener;
import app.noise.DispatchingRunnable;
import app.noise.PlaybackClickListener;
import app.noise.PlaybackCompletionListener;
import app.noise.NativeAdLoadedListener;
import callbacks.AdListenerHolder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.RemoveNoiseBinding;

import com.google.android.gms.ads.AdView;
import app.util.AppUtils;
import com.google.android.gms.internal.ads.NativeAdOptionsData;
import com.google.android.gms.internal.ads.OnNativeAdLoadedListenerWrapper;

import ads.AdLoaderBuilder;
import ads.AdLoader;
import ads.AdRequestBuilder;
import ads.AdRequest;
import ads.AdOptionsBuilder;

import base.ActivityRef;

import adsinternal.AdLoaderDelegate;
import adsinternal.NativeAdOptionsParcel;
import adsinternal.AdListenerWrapper;

import interstitial.AdManager;

import app.util.PathUtils;

import com.google.android.gms.ads.nativead.NativeAd;

import support.SupportUtils;

/**
 * Suppresses the lint warning for the concatenated time and name strings passed to setText.
 */
@SuppressLint({"SetTextI18n"})
public class RemoveNoiseActivity extends ActivityRef {
    // Stays null until every view lookup in onCreate succeeds; all other methods reach the views
    // through it.
    public RemoveNoiseBinding binding;
    // -1 means no stored position. onResume multiplies any other value by 1000 before seeking, so
    // the value is in seconds, matching the seek bar's range.
    public int lastPosition = -1;
    public AdManager interstitialAd;
    // Created by the no-argument constructor during activity construction, so it is tied to that
    // thread's looper.
    public final Handler handler = new Handler();
    public boolean isAudioExtracted = false;
    public boolean isNoiseRemoved = false;
    public NativeAd nativeAd;
    public AdView adView;
    public MediaPlayer mediaPlayer;
    public String timestamp;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = getLayoutInflater().inflate(R.layout.activity_remove_noise, null, false);
        // id of the view being looked up, reported if it is missing from the layout
        int id = R.id.adlayout;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // missing view while binding stays null. For example, if backbtn is absent, the block
        // exits after adlayout and audioname were found, and the exception reports backbtn.
        missingId:
        {
            LinearLayout adlayout = (LinearLayout) SupportUtils.findChildViewById(rootView, R.id.adlayout);
            if (adlayout == null) {
                break missingId;
            }
            id = R.id.audioname;
            TextView audioname = (TextView) SupportUtils.findChildViewById(rootView, R.id.audioname);
            if (audioname == null) {
                break missingId;
            }
            id = R.id.backbtn;
            ImageView backbtn = (ImageView) SupportUtils.findChildViewById(rootView, R.id.backbtn);
            if (backbtn == null) {
                break missingId;
            }
            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = (FrameLayout) SupportUtils.findChildViewById(rootView, R.id.fl_adplaceholder);
            if (flAdplaceholder == null) {
                break missingId;
            }
            id = R.id.mp3img;
            ImageView mp3img = (ImageView) SupportUtils.findChildViewById(rootView, R.id.mp3img);
            if (mp3img == null) {
                break missingId;
            }
            id = R.id.my_files_layout_main;
            // This view and relativeLayout2 below are checked for presence only; neither is passed
            // to the binding.
            if ((LinearLayout) SupportUtils.findChildViewById(rootView, R.id.my_files_layout_main) == null) {
                break missingId;
            }
            id = R.id.play_pause_btn;
            ImageView playPauseBtn = (ImageView) SupportUtils.findChildViewById(rootView, R.id.play_pause_btn);
            if (playPauseBtn == null) {
                break missingId;
            }
            id = R.id.playing_current_time;
            TextView playingCurrentTime = (TextView) SupportUtils.findChildViewById(rootView, R.id.playing_current_time);
            if (playingCurrentTime == null) {
                break missingId;
            }
            id = R.id.playing_total_time;
            TextView playingTotalTime = (TextView) SupportUtils.findChildViewById(rootView, R.id.playing_total_time);
            if (playingTotalTime == null) {
                break missingId;
            }
            id = R.id.playingseekbar;
            SeekBar playingseekbar = (SeekBar) SupportUtils.findChildViewById(rootView, R.id.playingseekbar);
            if (playingseekbar == null) {
                break missingId;
            }
            id = R.id.relativeLayout2;
            if ((RelativeLayout) SupportUtils.findChildViewById(rootView, R.id.relativeLayout2) == null) {
                break missingId;
            }
            id = R.id.remove_noise_btn;
            ImageView removeNoiseBtn = (ImageView) SupportUtils.findChildViewById(rootView, R.id.remove_noise_btn);
            if (removeNoiseBtn == null) {
                break missingId;
            }
            id = R.id.videoview;
            VideoView videoview = (VideoView) SupportUtils.findChildViewById(rootView, R.id.videoview);
            if (videoview == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeed.
            binding = new RemoveNoiseBinding((ConstraintLayout) rootView, adlayout, audioname, backbtn, flAdplaceholder,
                    mp3img, playPauseBtn, playingCurrentTime, playingTotalTime, playingseekbar, removeNoiseBtn, videoview);
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The content view is set only after the binding exists, so a layout that lacks a view
        // fails before anything is shown.
        setContentView(rootView);

        // Ads are requested and the ad area shown only with a network connection. Otherwise the
        // area is hidden and no ad request is made.
        if (AppUtils.isNetworkConnected(this)) {
            binding.adlayout.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest(new AdRequestBuilder());
            // The interstitial load result goes to FieldSetCallback. The native ad below uses its
            // own loader, built from the native unit ID string.
            AdManager.loadInterstitial(this, getString(R.string.imp_full), adRequest, new FieldSetCallback(this, 2));
            AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(this, getString(R.string.imp_native_id));
            AdLoaderDelegate delegate = adLoaderBuilder.delegate;
            NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this, 0);
            // Each configuration call on the delegate is wrapped on its own, so a RemoteException
            // is logged and the remaining setup and the load still go ahead.
            try {
                delegate.addNativeAdListener(new OnNativeAdLoadedListenerWrapper(1, nativeAdLoadedListener));
            } catch (RemoteException e) {
                SupportUtils.logWarning("Failed to add google native ad listener", e);
            }
            AdOptionsBuilder optionsBuilder = new AdOptionsBuilder(0);
            optionsBuilder.enabled = true;
            AdOptionsBuilder options = new AdOptionsBuilder(optionsBuilder);
            try {
                NativeAdOptionsParcel optionsParcel = new NativeAdOptionsParcel(options);
                delegate.setNativeAdOptions(new NativeAdOptionsData(4, false, -1, false, 1, optionsParcel, false, 0, 0, false, 0));
            } catch (RemoteException e) {
                SupportUtils.logWarning("Failed to specify native ad options", e);
            }
            AdListenerHolder adListener = new AdListenerHolder();
            try {
                delegate.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                SupportUtils.logWarning("Failed to set AdListener.", e);
            }
            // The loader is built only after the native listener, options and ad listener are set
            // on the delegate, and it is given a fresh AdRequest.
            AdLoader adLoader = adLoaderBuilder.build();
            adLoader.loadAd(new AdRequest(new AdRequestBuilder()));
        } else {
            binding.adlayout.setVisibility(View.GONE);
        }
        getWindow().addFlags(128);
        binding.backbtn.setOnClickListener(new PlaybackClickListener(this, 0));

        // In video mode no MediaPlayer is created here; the next block creates it.
        if (AppUtils.isVideo) {
            binding.mp3img.setVisibility(View.GONE);
            binding.videoview.setVisibility(View.VISIBLE);
            binding.videoview.setMediaController(null);
            binding.videoview.setVideoURI(Uri.parse(AppUtils.inputPath));
        } else {
            binding.mp3img.setVisibility(View.VISIBLE);
            binding.videoview.setVisibility(View.GONE);
            // The player is prepared synchronously, so onCreate waits until the file is readable.
            // A failure here, including in the metadata reads, ends the activity.
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(AppUtils.inputPath);
                mediaPlayer.prepare();
                MediaMetadataRetriever metaRetriver = new MediaMetadataRetriever();

                metaRetriver.setDataSource(AppUtils.inputPath);

                // get mp3 info

                byte[] art = metaRetriver.getEmbeddedPicture();
                // The retriever is released as soon as the picture bytes are read, before they are
                // decoded.
                metaRetriver.release();
                // Without an embedded picture a fallback icon is shown, with 30 instead of 5 as
                // the AppUtils.dpToPx padding argument.
                if (art != null) {
                    Bitmap songImage = BitmapFactory
                            .decodeByteArray(art, 0, art.length);
                    binding.mp3img.setImageBitmap(songImage);
                    binding.mp3img.setPadding((int) AppUtils.dpToPx(this, 5), (int) AppUtils.dpToPx(this, 5), (int) AppUtils.dpToPx(this, 5), (int) AppUtils.dpToPx(this, 5));
                } else {
                    binding.mp3img.setImageResource(R.mipmap.audio_icon);
                    binding.mp3img.setPadding((int) AppUtils.dpToPx(this, 30), (int) AppUtils.dpToPx(this, 30), (int) AppUtils.dpToPx(this, 30), (int) AppUtils.dpToPx(this, 30));
                }
            } catch (Exception e) {
                Toast.makeText(this, "Choose different mp3 file", Toast.LENGTH_SHORT).show();
                finish();
                // Returning skips the rest of onCreate, which would otherwise read the duration of
                // a player that was never prepared.
                return;
            }

        }

        if (AppUtils.isVideo) {
            // In video mode a second MediaPlayer opens the same path. onPause and onStop pause the
            // VideoView rather than this player, which supplies the duration and has its own
            // completion listener.
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(AppUtils.inputPath);
                mediaPlayer.prepare();
                // The seek bar counts whole seconds, so a 95500 ms file gives a maximum of 95.
                binding.playingseekbar.setMax(mediaPlayer.getDuration() / 1000);
                binding.playingCurrentTime.setText("" + formatMillis(mediaPlayer.getDuration()));
                int b = mediaPlayer.getDuration();
                /* use a reasonable time, for example the middle of the video in
                   milliseconds */
                int millis = b / 2;

                // getFrameAtTime below takes microseconds, hence millis * 1000L. A 60000 ms video
                // gives millis 30000, requested as 30000000 microseconds. The long literal keeps
                // the product from overflowing an int for videos longer than about 71 minutes.
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(AppUtils.inputPath);

                /* use OPTION_CLOSEST if you want to retrieve a frame from exactly
                   the time specified or OPTION_CLOSEST_SYNC if you want to retrieve
                   a frame that may be earlier or later but it's easier to see if it
                   works decently with the other flag first */
                Bitmap thumb = media.getFrameAtTime(millis * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                media.release();
                binding.videoview.setBackground(new BitmapDrawable(getResources(), thumb));
            } catch (Exception e) {
                Toast.makeText(this, "Choose different video file", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

        } else {
            // Here the player prepared in the audio branch supplies the seek range and the time.
            binding.playingseekbar.setMax(mediaPlayer.getDuration() / 1000);
            binding.playingCurrentTime.setText("" + formatMillis(mediaPlayer.getDuration()));

        }
        // Splits the duration into hours, minutes and seconds and shows hours only when they are
        // non-zero. For example, 59000 ms gives 00:59 and 2730000 ms gives 45:30.
        int duration = mediaPlayer.getDuration();
        int hours = duration / 1000 / 3600;
        int minutesRemainder = duration / 1000 % 3600 / 60;
        int secondsRemainder = duration / 1000 % 3600 % 60;
        String str;
        if (hours == 0) {
            str = padTime(minutesRemainder) + ":" + padTime(secondsRemainder);
        } else {
            str = padTime(hours) + ":" + padTime(minutesRemainder) + ":" + padTime(secondsRemainder);
        }
        binding.playingTotalTime.setText(str);

        // Shows the text after the last slash. A path without a slash is shown whole, because
        // lastIndexOf returns -1 and the substring then starts at 0.
        binding.audioname.setText(AppUtils.inputPath.substring(AppUtils.inputPath.lastIndexOf("/") + 1));

        // Completion listeners are attached to both the VideoView and the MediaPlayer in either
        // mode, each with its own tag.
        binding.videoview.setOnCompletionListener(new PlaybackCompletionListener(this, 0));

        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));

        // The elapsed label starts at 00:00, since formatMillis(0) yields zero hours, so only
        // minutes and seconds appear.
        binding.playingCurrentTime.setText("" + formatMillis(0));
        binding.playingseekbar.setOnSeekBarChangeListener(new SeekProgressListener(this, 1));
        binding.playPauseBtn.setOnClickListener(new PlaybackClickListener(this, 1));
        // onCreate runs on the UI thread, so runOnUiThread runs this at once instead of queueing
        // it. It runs after all listeners are attached.
        runOnUiThread(new DispatchingRunnable(1, this));
        binding.removeNoiseBtn.setOnClickListener(new PlaybackClickListener(this, 2));
    }

    // Integer division drops leftover milliseconds. For example, 125000 gives 2 minutes and 5
    // seconds, shown as 02:05, and 3725000 gives 01:02:05.
    public final String formatMillis(int millis) {
        int currentDuration = millis / 1000;
        // currentDuration is reused to hold whole minutes, which are split into hours and leftover
        // minutes. Seconds are taken again from the original millis.
        currentDuration = currentDuration / 60;

        long hours = currentDuration / 60;
        long minutes = currentDuration % 60;

        long second = (millis / 1000) % 60;

        String timerString = "";

        // The output has two fields, or three when the hour count is non-zero.
        if (hours == 0) {
            timerString = timerString + String.format("%02d", minutes) + ":";
        } else {
            timerString = timerString + String.format("%02d", hours) + ":"
                    + String.format("%02d", minutes) + ":";
        }

        // seconds
        String secondsString = "";

        secondsString = String.format("%02d", second);

        timerString = timerString + secondsString;

        return timerString;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both paths set the play icon even if nothing was playing. Any exception is swallowed so
        // the lifecycle call still completes.
        try {
            if (AppUtils.isVideo) {
                binding.playPauseBtn.setImageResource(R.mipmap.play);
                if (binding.videoview.isPlaying()) {
                    binding.videoview.pause();
                }
            } else {
                binding.playPauseBtn.setImageResource(R.mipmap.play);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (AppUtils.isVideo) {
                // Only the VideoView is repositioned, and only when a position has been stored;
                // playback is not started here. The stored value is in seconds, so 12 seeks to
                // 12000 ms.
                if (lastPosition != -1) {
                    binding.videoview.seekTo(lastPosition * 1000);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Same handling as onPause. The isPlaying checks skip the pause when the player was
        // already paused by onPause.
        try {
            if (AppUtils.isVideo) {
                binding.playPauseBtn.setImageResource(R.mipmap.play);
                if (binding.videoview.isPlaying()) {
                    binding.videoview.pause();
                }
            } else {
                binding.playPauseBtn.setImageResource(R.mipmap.play);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The playback poll reads a null player as not playing, so it stops touching this one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // Returns zero and values of 10 or more here directly. Values 1 to 9 go through
    // PathUtils.padLeft with a "0" argument, and so do negatives, since -5 / 10 is 0.
    public final String padTime(int time) {
        if (time == 0) {
            return "00";
        } else if ((time / 10) == 0) {
            return PathUtils.padLeft("0", time);
        } else {
            return "" + time;
        }
    }

}
