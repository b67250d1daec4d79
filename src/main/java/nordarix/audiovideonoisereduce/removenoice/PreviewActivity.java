package nordarix.audiovideonoisereduce.removenoice;

import app.noise.BackPressHandler;
import app.noise.DispatchingRunnable;
import app.noise.FieldSetCallback;
import app.noise.MediaCompletionListener;
import app.noise.PreviewClickListener;
import app.noise.SeekProgressListener;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;

import ads.AdRequest;
import ads.AdRequestBuilder;

import base.ActivityRef;

import databinding.PreviewBinding;

import interstitial.AdManager;

/**
 * Plays the original (AppUtils.inputPath) against the noiseless result (AppUtils.outputPath) and
 * saves the result.
 */
public class PreviewActivity extends ActivityRef {
    public PreviewBinding binding;
    public MediaPlayer mediaPlayer;
    public int lastPosition = -1;
    public final Handler handler = new Handler();
    public AdManager interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new PreviewBinding(getLayoutInflater().inflate(R.layout.activity_preview, null, false));
        setContentView(binding.root);
        AdManager.loadInterstitial(this, getString(R.string.imp_full), new AdRequest(new AdRequestBuilder()), new FieldSetCallback(this, 1));
        binding.seekBar.setOnSeekBarChangeListener(new SeekProgressListener(this, 0));
        binding.videoView.setOnCompletionListener(new MediaCompletionListener(0, this));
        binding.backButton.setOnClickListener(new PreviewClickListener(this, 0));
        binding.saveButton.setOnClickListener(new PreviewClickListener(this, 1));
        binding.playPauseButton.setOnClickListener(new PreviewClickListener(this, 2));
        binding.originalThumb.setOnClickListener(new PreviewClickListener(this, 3));
        binding.noiselessThumb.setOnClickListener(new PreviewClickListener(this, 4));
        getBackDispatcher().addCallback(new BackPressHandler(this, true, 2));
        binding.noiselessThumb.performClick();
        handler.post(new DispatchingRunnable(0, this));
    }

    // Same format as RemoveNoiseActivity: 125000 gives 02:05.
    public final String formatMillis(int millis) {
        long minutes = millis / 1000 / 60;
        long hours = minutes / 60;
        minutes %= 60;
        long seconds = (millis / 1000) % 60;
        if (hours == 0) {
            return String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
        }
        return String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The playback poll reads a null player as not playing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.playPauseButton.setImageResource(R.mipmap.play);
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
