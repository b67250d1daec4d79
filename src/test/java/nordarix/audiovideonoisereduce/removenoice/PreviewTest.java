/*
 * Robolectric tests of the preview screen, which compares the original input with the noiseless
 * result and saves the result. open passes both paths through static AppUtils fields, registers
 * their durations with the shadow media player and builds the activity; idle then advances the
 * looper so delayed playback and per-second updates run. The screen starts on the noiseless
 * result, and switching to the original releases the current player. Saving moves the result into
 * the public folder and opens My Files on the matching tab, while back asks for confirmation
 * first.
 */
package nordarix.audiovideonoisereduce.removenoice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import databinding.PreviewBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The preview of the original against the noiseless result, and saving it. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * Holds both the original and the result, so each test starts with fresh files.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Opens the preview on an original of 3 s (AppUtils.inputPath) and a noiseless result of 2 s
     * (AppUtils.outputPath).
     */
    private PreviewActivity open(boolean video) throws Exception {
        // The extension only names the files; audio or video handling comes from AppUtils.isVideo.
        String name = video ? "clip.mp4" : "song.mp3";
        // The result lives in its own subfolder with a prefixed name, and saving keeps that name
        // at the destination.
        File noiseless = new File(tmp.newFolder(), "Noise_remove_1_" + name);
        Files.write(noiseless.toPath(), new byte[] {1, 2, 3});
        File original = new File(tmp.getRoot(), name);
        // The original only has to exist; its length comes from the registered media info, not
        // from its bytes.
        original.createNewFile();
        AppUtils.inputPath = original.getPath();
        AppUtils.outputPath = noiseless.getPath();
        AppUtils.isVideo = video;
        // Cleared so that the tab value checked after saving must have been set by the screen.
        AppUtils.myFilesTab = 0;
        // Durations are in milliseconds: 3000 for the original and 2000 for the result, which
        // audio mode shows as seek bar maxima of 3 and 2 seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppUtils.inputPath), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppUtils.outputPath), new ShadowMediaPlayer.MediaInfo(2000, 0));
        return Robolectric.buildActivity(PreviewActivity.class).setup().get();
    }

    /**
     * Advances the main looper's clock and runs every message posted within that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(TextView view) { return view.getText().toString(); }

    private static int icon(ImageView view) { return shadowOf(view.getDrawable()).getCreatedFromResId(); }

    /**
     * Checks the label, that exactly one of the two check marks is visible, the seek bar range in
     * seconds and the play button icon.
     */
    private static void assertShows(PreviewBinding b, String label, View checked, int max, int icon) {
        assertEquals(label, text(b.modeLabel));
        assertEquals(View.VISIBLE, checked.getVisibility());
        // Whichever check mark is not expected must be hidden.
        assertEquals(View.GONE, (checked == b.originalCheck ? b.noiselessCheck : b.originalCheck).getVisibility());
        assertEquals(max, b.seekBar.getMax());
        assertEquals(icon, icon(b.playPauseButton));
    }

    @Test
    public void audioSwitchesAndPlays() throws Exception {
        PreviewActivity activity = open(false);
        PreviewBinding b = activity.binding;
        // No time has passed yet, so playback has not started and the icon still shows play.
        assertShows(b, "Noiseless", b.noiselessCheck, 2, R.mipmap.play);
        assertEquals("00:02", text(b.durationText));
        // Playback starts after a short delay; 100 ms is enough for it to begin and for the icon
        // to flip to pause.
        idle(100);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertShows(b, "Noiseless", b.noiselessCheck, 2, R.mipmap.pause);

        MediaPlayer noiseless = activity.mediaPlayer;
        b.originalThumb.performClick();
        // Switching releases the old player into END, and only the saved reference can show that.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(noiseless).getState());
        assertShows(b, "Original", b.originalCheck, 3, R.mipmap.play);
        // In audio mode the cover shows the audio icon rather than a frame.
        assertEquals(R.mipmap.audio_icon, icon(b.coverImage));
        idle(100);
        assertEquals(DataSource.toDataSource(AppUtils.inputPath), shadowOf(activity.mediaPlayer).getDataSource());
        assertTrue(activity.mediaPlayer.isPlaying());
        // A seek to 1 s followed by 1.1 s of playback shows 00:02 elapsed.
        shadowOf(b.seekBar).getOnSeekBarChangeListener().onProgressChanged(b.seekBar, 1, true);
        idle(1100);
        assertEquals("00:02", text(b.currentTimeText));
        // Another second reaches the 3 s end: playback stops, the bar rests at its max of 3 and
        // the icon returns to play.
        idle(1000);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(3, b.seekBar.getProgress());
        assertEquals(R.mipmap.play, icon(b.playPauseButton));
    }

    @Test
    public void videoSwitchesAndPlays() throws Exception {
        // Registers a 7 px wide frame at 1 s (given in microseconds) of the original; the screen
        // uses it as the video view's background after the switch.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(tmp.getRoot() + "/clip.mp4"), 1_000_000L,
                Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888));
        PreviewActivity activity = open(true);
        PreviewBinding b = activity.binding;
        // The video view starts on the result's path.
        assertEquals(AppUtils.outputPath, shadowOf(b.videoView).getVideoURIString());
        idle(100);
        assertTrue(b.videoView.isPlaying());

        // In video mode the activity's media player must also be released when switching.
        MediaPlayer durationPlayer = activity.mediaPlayer;
        b.originalThumb.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(durationPlayer).getState());
        // Unlike audio mode, the seek bar max stays at 2 after switching to the original.
        assertShows(b, "Original", b.originalCheck, 2, R.mipmap.play);
        assertEquals(AppUtils.inputPath, shadowOf(b.videoView).getVideoURIString());
        // A width of 7 shows that the registered frame is the one drawn.
        assertEquals(7, ((BitmapDrawable) b.videoView.getBackground()).getBitmap().getWidth());
        idle(100);
        assertTrue(b.videoView.isPlaying());
    }

    @Test
    public void saveMovesResultAndOpensMyFiles() throws Exception {
        // Registers an external directory so that getExternalMediaDirs()[0] exists as the save
        // destination.
        ShadowEnvironment.addExternalDir("sdcard0");
        // Audio first, then video, each into its own folder and tab.
        for (boolean video : new boolean[] {false, true}) {
            PreviewActivity activity = open(video);
            File result = new File(AppUtils.outputPath);
            activity.binding.saveButton.performClick();
            // Saving finishes in the background, so the test waits until the next screen starts.
            TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(MyFilesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The destination is folder_name, then the audio or video subfolder, keeping the
            // result's file name.
            File saved = new File(activity.getExternalMediaDirs()[0], activity.getString(R.string.folder_name)
                    + "/AI Background Noise Reducer " + (video ? "Video/" : "Audio/") + result.getName());
            assertTrue(saved.isFile());
            // The result is moved, not copied, so nothing remains at its old path.
            assertFalse(result.exists());
            assertEquals("File saved", ShadowToast.getTextOfLatestToast());
            // Tab 2 for video and 1 for audio, matching the My Files folder order.
            assertEquals(video ? 2 : 1, AppUtils.myFilesTab);
            assertTrue(activity.isFinishing());
        }

        PreviewActivity failed = open(false);
        // Deleting the result before saving makes the move fail.
        new File(AppUtils.outputPath).delete();
        failed.binding.saveButton.performClick();
        TestSupport.waitUntil(() -> "Something Went Wrong, Try again".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the progress dialog closes, nothing is started and the screen stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(failed).getNextStartedActivity());
        assertFalse(failed.isFinishing());
    }

    @Test
    public void backAsksFirst() throws Exception {
        PreviewActivity activity = open(false);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Declining closes the dialog and keeps the screen.
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.binding.backButton.performClick();
        // Confirming finishes without starting another screen and leaves the result file in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(new File(AppUtils.outputPath).exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
