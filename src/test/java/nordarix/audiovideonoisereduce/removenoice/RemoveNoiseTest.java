/*
 * Robolectric tests of the remove-noise screen, which plays the file at AppUtils.inputPath,
 * removes its noise and opens the preview with the result at AppUtils.outputPath. Inputs are real
 * files made with ffmpeg so the output can be measured: the first second holds only noise, so a
 * drop of more than 6 dB there shows the noise was removed. Video passes through stages named in
 * the loading dialog, from getting the audio out of the video to merging it back. Failures show a
 * toast and start nothing, and a file the player does not know closes the screen at once.
 */
package nordarix.audiovideonoisereduce.removenoice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import app.noise.NativeAdLoadedListener;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.internal.ads.RemoteNativeAd;
import app.util.AppUtils;

import databinding.RemoveNoiseBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The remove-noise screen on a picked audio or video file. */
@RunWith(RobolectricTestRunner.class)
public class RemoveNoiseTest {
    /**
     * Gives every test its own fresh files.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Kept so a test can drive the lifecycle further, e.g. destroy.
     */
    private ActivityController<RemoveNoiseActivity> screen;

    /** Opens the screen on the file; the player knows it only if durationMs > 0. */
    private RemoveNoiseActivity open(File file, boolean video, int durationMs) {
        AppUtils.inputPath = file.getPath();
        AppUtils.isVideo = video;
        // Skipping registration leaves the path unknown to the shadow player, which is how the
        // unplayable case is reached.
        if (durationMs > 0) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppUtils.inputPath), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
        // Runs through resume, and the screen reads the static fields set above when it is
        // created.
        screen = Robolectric.buildActivity(RemoveNoiseActivity.class).setup();
        return screen.get();
    }

    /** 3 s of pink noise with a tone from 1 s on, so the first second is noise only. */
    private File noisyAudio(String name) throws Exception {
        File out = new File(tmp.getRoot(), name);
        // 3 s of pink noise at amplitude 0.2 mixed with a 2 s tone delayed by 1000 ms;
        // duration=first keeps the noise input's 3 s length.
        TestSupport.ffmpeg("-f", "lavfi", "-i", "anoisesrc=d=3:a=0.2:c=pink", "-f", "lavfi", "-i", "sine=f=440:d=2",
                "-filter_complex", "[1]adelay=1000[s];[0][s]amix=inputs=2:duration=first", out.getPath());
        return out;
    }

    private static String text(TextView view) { return view.getText().toString(); }

    private static int icon(ImageView view) { return shadowOf(view.getDrawable()).getCreatedFromResId(); }

    /** PreviewActivity opens on an output whose noise-only first second is quieter. */
    private static void assertQuieterPreview(RemoveNoiseActivity activity, File input) throws Exception {
        // Processing runs in the background, so the test waits until a screen starts.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Compares the mean volume of the same early, noise-only window in the output and the
        // input, and requires at least 6 dB less.
        assertTrue(TestSupport.meanVolume(new File(AppUtils.outputPath), 0.2, 0.8) < TestSupport.meanVolume(input, 0.2, 0.8) - 6);
    }

    @Test
    public void screenPlaysSeeksAndGoesBack() throws Exception {
        RemoveNoiseActivity activity = open(tmp.newFile("song.mp3"), false, 3000);
        RemoveNoiseBinding b = activity.binding;
        assertEquals("song.mp3", text(b.audioname));
        // 3000 ms shows as 00:03 and gives a seek bar max of 3 seconds.
        assertEquals("00:03", text(b.playingTotalTime));
        assertEquals(R.mipmap.audio_icon, icon(b.mp3img));
        assertEquals(3, b.playingseekbar.getMax());

        b.playPauseBtn.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.mipmap.pause, icon(b.playPauseBtn));
        // A seek to 1 s followed by 1.1 s of playback gives 00:02.
        shadowOf(b.playingseekbar).getOnSeekBarChangeListener().onProgressChanged(b.playingseekbar, 1, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("00:02", text(b.playingCurrentTime));
        b.playPauseBtn.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.mipmap.play, icon(b.playPauseBtn));

        b.backbtn.performClick();
        assertTrue(activity.isFinishing());
        MediaPlayer player = activity.mediaPlayer;
        // Destroying the screen must release its player into END.
        screen.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the poll goes on unharmed
    }

    @Test
    public void removesNoiseFromAudio() throws Exception {
        File audio = noisyAudio("noisy.mp3");
        RemoveNoiseActivity activity = open(audio, false, 3000);
        activity.binding.playPauseBtn.performClick();
        // Starting removal pauses playback and shows the progress dialog.
        activity.binding.removeNoiseBtn.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertQuieterPreview(activity, audio);
        // Read after processing: the text ends in a percentage and the dialog has closed.
        assertTrue(text(dialog.findViewById(R.id.loading_text)).matches("Removing noise from audio.\nPlease wait...\\d+%"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void removesNoiseFromVideo() throws Exception {
        File video = new File(tmp.getRoot(), "clip.mp4");
        // A 3 s test pattern with the noisy track muxed in; -shortest ends it with the shorter
        // stream.
        TestSupport.ffmpeg("-f", "lavfi", "-i", "testsrc=size=64x48:rate=10:d=3", "-i", noisyAudio("noise.m4a").getPath(),
                "-c:v", "mpeg4", "-c:a", "aac", "-shortest", video.getPath());
        // Registers a 7 px wide frame at 1.5 s (in microseconds), halfway through the 3 s clip;
        // the screen shows it as the video view's background.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 1_500_000L,
                Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888));
        RemoveNoiseActivity activity = open(video, true, 3000);
        assertEquals(7, ((BitmapDrawable) activity.binding.videoview.getBackground()).getBitmap().getWidth());

        activity.binding.removeNoiseBtn.performClick();
        TextView label = ShadowDialog.getLatestDialog().findViewById(R.id.loading_text);
        // The first stage label, shown while the audio is taken out of the video.
        assertEquals("Getting audio from video.\nPlease wait...", text(label));
        assertQuieterPreview(activity, video);
        assertTrue(text(label).startsWith("Merging audio into video.\nPlease wait..."));
        // ffprobe lists the stream types: the result must hold one video and one audio stream, in
        // that order.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", AppUtils.outputPath).start();
        assertEquals("video\naudio", new String(probe.getInputStream().readAllBytes()).trim());
    }

    @Test
    public void unplayableOrUnreadableFile() throws Exception {
        // A duration of 0 leaves the player unaware of the file, so the screen shows a toast and
        // finishes.
        RemoveNoiseActivity closed = open(tmp.newFile("unknown.mp3"), false, 0);
        assertEquals("Choose different mp3 file", ShadowToast.getTextOfLatestToast());
        assertTrue(closed.isFinishing());

        File junk = tmp.newFile("junk.mp3");
        // Registered as playable, but the bytes are not audio, so processing fails with a toast
        // and no preview.
        Files.write(junk.toPath(), "junk".getBytes());
        RemoveNoiseActivity activity = open(junk, false, 3000);
        activity.binding.removeNoiseBtn.performClick();
        TestSupport.waitUntil(() -> "Something Went Wrong, Try again".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A video whose audio can't be extracted, after an earlier run left its result at
        // AppUtils.outputPath.
        AppUtils.outputPath = tmp.newFile("Noise_remove_old.mp4").getPath();
        // Cleared so the toast awaited below can only come from this second failure.
        ShadowToast.reset();
        RemoveNoiseActivity videoScreen = open(tmp.newFile("junk.mp4"), true, 3000);
        videoScreen.binding.removeNoiseBtn.performClick();
        TestSupport.waitUntil(() -> "Something Went Wrong, Try again".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(videoScreen).getNextStartedActivity());
    }

    @Test
    public void nativeAdIsShown() throws Exception {
        RemoveNoiseActivity activity = open(tmp.newFile("ad.mp3"), false, 3000);
        // Hands the listener a loaded ad with only a headline and a body set; the other fields are
        // null or a rating of -1.
        new NativeAdLoadedListener(activity, 0).onNativeAdLoaded(new LoadedNativeAd(new RemoteNativeAd() {
            public String getHeadline() { return "Quiet Pro"; }
            public Object getMediaContent() { return null; }
            public String getBody() { return "Cleaner sound"; }
            public String getCallToAction() { return null; }
            public String getPrice() { return null; }
            public String getStore() { return null; }
            public double getStarRating() { return -1.0; }
            public String getAdvertiser() { return null; }
            public void destroy() { }
        }));
        // The listener places the ad view as the placeholder's first child.
        NativeAdView adView = (NativeAdView) activity.binding.flAdplaceholder.getChildAt(0);
        assertEquals("Quiet Pro", text(adView.findViewById(R.id.ad_headline)));
        assertEquals("Cleaner sound", text((TextView) adView.getBodyView()));
    }
}
